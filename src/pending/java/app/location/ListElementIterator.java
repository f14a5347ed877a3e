/*
 * Iterates an ImmutableList by passing each cursor position to the list's get; the size is read
 * once, at construction.
 */
package app.location;

final class ListElementIterator extends IndexedIterator {
   private final ImmutableList list;

   ListElementIterator(ImmutableList list, int index) {
      super(list.size(), index);
      this.list = list;
   }

   protected final Object elementAt(int index) {
      return this.list.get(index);
   }
}
