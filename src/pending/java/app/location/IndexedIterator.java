/*
 * Bidirectional list iterator whose cursor sits between elements, with index running from 0 to the
 * size fixed at construction; subclasses only supply elementAt. next reads at the cursor and then
 * advances, while previous steps back and then reads, so a next followed by a previous returns the
 * same element.
 */
package app.location;

import java.util.NoSuchElementException;

abstract class IndexedIterator extends FragmentOpenSupportTicketBinding {
   private final int size;
   private int index;

   protected IndexedIterator(int size, int index) {
      Preconditions.checkPositionIndex(index, size, "index");
      this.size = size;
      this.index = index;
   }

   public final boolean hasNext() {
      return this.index < this.size;
   }

   public final boolean hasPrevious() {
      return this.index > 0;
   }

   public final Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         return this.elementAt(this.index++);
      }
   }

   public final int nextIndex() {
      return this.index;
   }

   public final Object previous() {
      if(!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         return this.elementAt(--this.index);
      }
   }

   public final int previousIndex() {
      // Returns -1 when the cursor is at the start.
      return this.index - 1;
   }

   protected abstract Object elementAt(int index);
}
