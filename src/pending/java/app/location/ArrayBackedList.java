/*
 * Immutable list that reads the first length slots of an array it holds by reference, without
 * copying, and shares one EMPTY instance for zero length. As a full view it reports offsets 0 to
 * length, so toArray can copy straight from the backing array.
 */
package app.location;

final class ArrayBackedList extends ImmutableList {
   static final ImmutableList EMPTY;
   final transient Object[] elements;
   private final transient int length;

   ArrayBackedList(Object[] elements, int length) {
      this.elements = elements;
      this.length = length;
   }

   boolean isPartialView() {
      return false;
   }

   int startOffset() {
      return 0;
   }

   int endOffset() {
      return this.length;
   }

   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.length, "index");
      Object element = elements[index];
      // Throws NullPointerException when the stored slot is null, instead of returning null.
      element.getClass();
      return element;
   }

   public final int size() {
      return this.length;
   }

   final Object[] internalArray() {
      return this.elements;
   }

   int copyInto(Object[] array, int offset) {
      // Copies into array starting at offset. The array must hold at least offset plus length slots.
      System.arraycopy(this.elements, 0, array, offset, this.length);
      return offset + this.length;
   }

   static {
      EMPTY = new ArrayBackedList(new Object[0], 0);
   }
}
