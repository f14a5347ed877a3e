/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException. Subclasses
 * supply iteration through createIterator and array access through the copyInto, internalArray and
 * offset hooks. toArray chooses between a range copy of the backing array and an
 * element-by-element copyInto, depending on what the subclass exposes.
 */
package app.location;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
   private final static Object[] EMPTY_ARRAY = new Object[0];

   ImmutableCollectionBase() {
   }

   int copyInto(Object[] array, int offset) {
      // These hooks throw NullPointerException (throw null) unless a subclass overrides them, so
      // toArray needs copyInto, and for short arrays internalArray and the offsets, to be
      // overridden.
      throw null;
   }

   Object[] internalArray() {
      throw null;
   }

   int startOffset() {
      throw null;
   }

   int endOffset() {
      throw null;
   }

   abstract boolean isPartialView();

   public ImmutableList asImmutableList() {
      throw null;
   }

   @Deprecated
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final boolean remove(Object object) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final boolean add(Object object) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   public abstract ImmutableIterator createIterator();

   public Iterator iterator() {
      return this.createIterator();
   }

   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

   public final Object[] toArray(Object[] array) {
      // A null array fails with NullPointerException before any other work.
      array.getClass();
      int size = this.size();
      int length = array.length;
      // If the array is too short and a backing array exists, the slice from startOffset to
      // endOffset is copied into a new array of the caller's type; toArray() on a three-element
      // list takes this path through the zero-length EMPTY_ARRAY.
      if(length < size) {
         Object[] internal = this.internalArray();
         if(internal != null) {
            return Arrays.copyOfRange(internal, this.startOffset(), this.endOffset(), array.getClass());
         }

         array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
      } else if(length > size) {
         // A longer array gets null just after the last element, as the Collection.toArray
         // contract asks; slots beyond that keep their contents.
         array[size] = null;
      }

      this.copyInto(array, 0);
      return array;
   }
}
