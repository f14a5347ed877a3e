/*
 * Abstract immutable random-access list on top of ImmutableCollectionBase. Its factories wrap
 * arrays into ArrayBackedList, and subList returns SubList views. Lookups, hashing and equality
 * all go through size and get. Iteration uses ListElementIterator, whose cursor reads through get.
 * Elements are expected to be non-null: copyOf rejects nulls from ordinary collections, and
 * hashCode calls hashCode on each element.
 */
package app.location;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
   /**
    * Shared iterator handed out for every empty list; it is created once in the static block.
    */
   private final static FragmentOpenSupportTicketBinding EMPTY_ITERATOR;

   ImmutableList() {
   }

   static ImmutableList wrapArray(Object[] array, int length) {
      // Zero length maps to the shared EMPTY list, so no new object is made; otherwise the array
      // is wrapped as it is, not copied.
      if (length == 0) {
         return ArrayBackedList.EMPTY;
      }
      return new ArrayBackedList(array, length);
   }

   public static ImmutableList copyOf(Collection collection) {
      if (collection instanceof ImmutableCollectionBase) {
         ImmutableList list = ((ImmutableCollectionBase) collection).asImmutableList();
         // A partial view such as SubList is copied into an array of exactly its size, so the
         // result is an ArrayBackedList rather than a view over a larger list.
         if (list.isPartialView()) {
            Object[] copy = list.toArray();
            list = wrapArray(copy, copy.length);
         }

         return list;
      } else {
         Object[] array = collection.toArray();
         int length = array.length;
         // Each element is checked before wrapping; for example [a, null] throws
         // NullPointerException with the message "at index 1".
         for (int i = 0; i < length; i++) {
            if (array[i] == null) {
               throw new NullPointerException("at index " + i);
            }
         }
         return wrapArray(array, length);
      }
   }

   public static ImmutableList empty() {
      return ArrayBackedList.EMPTY;
   }

   int copyInto(Object[] array, int offset) {
      int size = this.size();

      // Writes the elements through get, starting at slot 0, and returns the size.
      for (int i = 0; i < size; ++i) {
         array[i] = this.get(i);
      }

      return size;
   }

   public final int lastIndexOf(Object object) {
      int index = -1;
      // A null argument returns -1 at once, with no scan, because the comparison calls equals on
      // the argument.
      if (object == null) {
         return -1;
      }

      // Scans backwards, so the first match found is the highest index.
      for (int i = this.size() - 1; i >= 0; i--) {
         if (object.equals(this.get(i))) {
            index = i;
            break;
         }
      }

      return index;
   }

   @Deprecated
   public final boolean addAll(int index, Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final int indexOf(Object object) {
      int index = -1;
      if (object == null) {
         return -1;
      }

      int size = this.size();
      for (int i = 0; i < size; i++) {
         if (object.equals(this.get(i))) {
            index = i;
            break;
         }
      }

      return index;
   }

   public final boolean contains(Object object) {
      return this.indexOf(object) >= 0;
   }

   @Deprecated
   public final ImmutableList asImmutableList() {
      return this;
   }

   @Deprecated
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         // Same recurrence as List.hashCode, so equal lists get equal hashes; for example,
         // Integers [1, 2] give 1*31+1 = 32, then 32*31+2 = 994.
         hash = hash * 31 + this.get(i).hashCode();
      }

      return hash;
   }

   public final Iterator iterator() {
      return this.listIterator(0);
   }

   public final FragmentOpenSupportTicketBinding listIterator(int index) {
      // index may equal size, which places the cursor after the last element.
      Preconditions.checkPositionIndex(index, this.size(), "index");
      return (FragmentOpenSupportTicketBinding)(this.isEmpty()?EMPTY_ITERATOR:new ListElementIterator(this, index));
   }

   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   public final ImmutableIterator createIterator() {
      return this.listIterator(0);
   }

   public ImmutableList subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      // Example: on a five-element list, subList(0, 5) returns this, subList(2, 2) returns EMPTY,
      // and subList(1, 3) returns a SubList with offset 1 and length 2.
      return length == this.size()?this:(length == 0?ArrayBackedList.EMPTY:new SubList(this, fromIndex, length));
   }

   public final boolean equals(Object object) {
      boolean result;
      if(object == this) {
         result = true;
      } else {
         if(object instanceof List) {
            boolean equal;
            check: {
               List list = (List)object;
               int size = this.size();
               // Lists of different sizes go straight to the false result.
               if(size == list.size()) {
                  Object element;
                  // A RandomAccess list is compared index by index with areEqual; any other list
                  // is walked with two iterators in step.
                  if(list instanceof RandomAccess) {
                     for(int i = 0; i < size; ++i) {
                        if(!ObjectsUtil.areEqual(this.get(i), list.get(i))) {
                           equal = false;
                           break check;
                        }
                     }

                     equal = true;
                     break check;
                  } else {
                     Iterator iterator = this.iterator();
                     Iterator otherIterator = list.iterator();

                     // The loop falls through to false when the other list runs out first or a
                     // pair of elements differs; both iterators ending together means equal.
                     do {
                        if(!iterator.hasNext()) {
                           if(!otherIterator.hasNext()) {
                              equal = true;
                              break check;
                           }
                           break;
                        }
                        element = iterator.next();
                     } while(otherIterator.hasNext() && ObjectsUtil.areEqual(element, otherIterator.next()));
                  }
               }

               equal = false;
            }

            if(equal) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   static {
      // Reading ArrayBackedList.EMPTY here initializes that subclass, so the shared iterator wraps
      // the shared empty list with size 0.
      EMPTY_ITERATOR = new ListElementIterator(ArrayBackedList.EMPTY, 0);
   }
}
