/*
 * Read-only view of length elements of another ImmutableList, starting at offset, with no copying;
 * reads and nested subList calls are translated into the source's indexes.
 */
package app.location;

final class SubList extends ImmutableList {
   final transient int offset;
   final transient int length;
   final ImmutableList source;

   SubList(ImmutableList source, int offset, int length) {
      this.source = source;
      this.offset = offset;
      this.length = length;
   }

   final boolean isPartialView() {
      return true;
   }

   final int startOffset() {
      return this.source.startOffset() + offset;
   }

   final int endOffset() {
      // Both offsets add the source's own start, so toArray copies the right slice of the shared
      // backing array; for example, offset 2 and length 3 over an ArrayBackedList give 2 to 5.
      return this.source.startOffset() + offset + length;
   }

   public final ImmutableList subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
      // Re-bases onto the source so that views never nest: subList(1, 3) on a view at offset 2
      // becomes source.subList(3, 5).
      return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
   }

   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.length, "index");
      return this.source.get(index + this.offset);
   }

   public final int size() {
      return this.length;
   }

   final Object[] internalArray() {
      return this.source.internalArray();
   }
}
