/*
 * Holds int constants and int arrays as public static fields, with no methods and nothing that
 * ties a constant to an array. The scalars are compile-time constants that javac inlines where
 * they are read. The arrays are shared objects, so writing into one changes it for every reader.
 * The scalar values run from 0 to 35, and the longest array, attrSetLargeI, has 36 entries, so
 * every scalar is in range for it, while shorter arrays accept fewer.
 */
package app.resource;

public final class StyleableAttrs {

    /**
     * Several names share a value: valueA0 and valueB are both 3, and valueE and valueJ are both
     * 0. So a value alone does not tell which constant produced it.
     */
    public static final int valueA = 2;
    public static final int valueA0 = 3;
    public static final int valueB = 3;
    public static final int valueC = 4;
    public static final int valueD0 = 1;
    public static final int valueE = 0;
    public static final int valueE0 = 2;
    public static final int valueF = 1;
    public static final int valueF0 = 3;
    public static final int valueG = 2;
    public static final int valueG0 = 4;
    public static final int valueH = 3;
    public static final int valueH0 = 5;
    public static final int valueI0 = 6;
    /**
     * valueJ through valueZ count 0 to 16 in steps of one, and valueSmallA0 through valueSmallS0
     * carry on from 17 to 35. Together they cover 0 to 35 without a gap, one value per entry of
     * attrSetLargeI.
     */
    public static final int valueJ = 0;
    public static final int valueK = 1;
    public static final int valueK0 = 0;
    public static final int valueL = 2;
    public static final int valueL0 = 1;
    public static final int valueM = 3;
    public static final int valueM0 = 2;
    public static final int valueN = 4;
    public static final int valueN0 = 3;
    public static final int valueO = 5;
    public static final int valueO0 = 4;
    public static final int valueP = 6;
    public static final int valueP0 = 5;
    public static final int valueQ = 7;
    public static final int valueQ0 = 6;
    public static final int valueR = 8;
    public static final int valueR0 = 7;
    public static final int valueS = 9;
    public static final int valueS0 = 8;
    public static final int valueSmallA0 = 17;
    public static final int valueSmallA1 = 5;
    public static final int valueSmallB0 = 18;
    public static final int valueSmallB1 = 6;
    public static final int valueSmallC = 0;
    public static final int valueSmallC0 = 19;
    public static final int valueSmallC1 = 7;
    public static final int valueSmallD = 1;
    public static final int valueSmallD0 = 20;
    public static final int valueSmallD1 = 8;
    public static final int valueSmallE = 2;
    public static final int valueSmallE0 = 21;
    public static final int valueSmallE1 = 9;
    public static final int valueSmallF = 3;
    public static final int valueSmallF0 = 22;
    public static final int valueSmallG = 4;
    public static final int valueSmallG0 = 23;
    public static final int valueSmallH = 5;
    public static final int valueSmallH0 = 24;
    public static final int valueSmallI0 = 25;
    public static final int valueSmallJ = 0;
    public static final int valueSmallJ0 = 26;
    public static final int valueSmallK = 1;
    public static final int valueSmallK0 = 27;
    public static final int valueSmallL = 2;
    public static final int valueSmallL0 = 28;
    public static final int valueSmallM = 3;
    public static final int valueSmallM0 = 29;
    public static final int valueSmallN = 4;
    public static final int valueSmallN0 = 30;
    public static final int valueSmallO = 5;
    public static final int valueSmallO0 = 31;
    public static final int valueSmallP = 6;
    public static final int valueSmallP0 = 32;
    public static final int valueSmallQ = 7;
    public static final int valueSmallQ0 = 33;
    public static final int valueSmallR = 8;
    public static final int valueSmallR0 = 34;
    public static final int valueSmallS = 9;
    public static final int valueSmallS0 = 35;
    public static final int valueSmallT = 10;
    public static final int valueSmallU = 11;
    /**
     * valueSmallW, valueSmallW0 and valueSmallX0 restart at 0, so they only make sense against
     * arrays of at least three entries.
     */
    public static final int valueSmallW = 0;
    public static final int valueSmallW0 = 1;
    public static final int valueSmallX0 = 2;
    public static final int valueSmallY = 0;
    public static final int valueSmallZ = 1;
    public static final int valueSmallZ0 = 2;
    public static final int valueT = 10;
    public static final int valueT0 = 9;
    public static final int valueU = 11;
    public static final int valueV = 12;
    public static final int valueV0 = 0;
    public static final int valueW = 13;
    public static final int valueW0 = 1;
    public static final int valueX = 14;
    public static final int valueX0 = 2;
    public static final int valueY = 15;
    public static final int valueY0 = 3;
    public static final int valueZ = 16;
    public static final int valueZ0 = 4;
    /**
     * Two entries, so only 0 and 1 are valid indices. As in every array here, values are in
     * ascending order, so Arrays.binarySearch works on it.
     */
    public static final int[] attrSetA = {
        16843534,
        2130969613,
    };
    /**
     * attrSetJ0 holds these same six values in the same order, with two more after the third and
     * two more at the end.
     */
    public static final int[] attrSetB = {
        16843247,
        16843248,
        16843249,
        2130968962,
        2130969760,
        2130969761,
    };
    /**
     * attrSetX holds these four values in the same order, followed by the single value of attrSetV
     * at index 4.
     */
    public static final int[] attrSetD = {
        16842930,
        16843256,
        2130969021,
        2130969022,
    };
    /**
     * Twelve entries, so indices 0 to 11 are valid.
     */
    public static final int[] attrSetI = {
        16843250,
        16843251,
        16843252,
        16843253,
        16843254,
        16843255,
        2130968951,
        2130968953,
        2130968957,
        2130968961,
        2130969472,
        2130969535,
    };
    /**
     * Same ten values in the same order as attrSetLargeU0, but a separate array object, so writing
     * into one does not change the other.
     */
    public static final int[] attrSetJ0 = {
        16843247,
        16843248,
        16843249,
        16843627,
        16843628,
        2130968962,
        2130969760,
        2130969761,
        2130969768,
        2130969769,
    };
    /**
     * Seventeen entries, indices 0 to 16.
     */
    public static final int[] attrSetLargeB0 = {
        2130968756,
        2130968958,
        2130968993,
        2130968998,
        2130969537,
        2130969538,
        2130969539,
        2130969540,
        2130969541,
        2130969542,
        2130969543,
        2130969544,
        2130969545,
        2130969546,
        2130969610,
        2130969764,
        2130969765,
    };
    public static final int[] attrSetLargeC0 = {
        16842994,
        16843062,
        2130968619,
        2130969406,
        2130969609,
        2130969639,
        2130969956,
    };
    /**
     * Thirty-six entries, the longest array here and the only one long enough for index 35.
     */
    public static final int[] attrSetLargeI = {
        16842754,
        16842765,
        16842766,
        16842994,
        16843233,
        16843238,
        16843240,
        16843241,
        16843242,
        16843243,
        16843244,
        16843245,
        16843246,
        16843491,
        16844124,
        16844129,
        2130968624,
        2130968626,
        2130968943,
        2130968946,
        2130969005,
        2130969007,
        2130969119,
        2130969148,
        2130969153,
        2130969183,
        2130969213,
        2130969228,
        2130969486,
        2130969513,
        2130969612,
        2130969630,
        2130969651,
        2130969759,
        2130969892,
        2130969982,
    };
    public static final int[] attrSetLargeU0 = {
        16843247,
        16843248,
        16843249,
        16843627,
        16843628,
        2130968962,
        2130969760,
        2130969761,
        2130969768,
        2130969769,
    };
    /**
     * Equal in content to attrSetU0 but a distinct object, so Arrays.equals on the two is true
     * while == is false.
     */
    public static final int[] attrSetT0 = {
        16842994,
        16843049,
        16843050,
        2130968625,
    };
    public static final int[] attrSetU0 = {
        16842994,
        16843049,
        16843050,
        2130968625,
    };
    /**
     * A single entry, so 0 is its only valid index.
     */
    public static final int[] attrSetV = {
        2130969961,
    };
    public static final int[] attrSetV0 = {
        16843239,
        2130969176,
        2130969487,
    };
    public static final int[] attrSetX = {
        16842930,
        16843256,
        2130969021,
        2130969022,
        2130969961,
    };
    /**
     * Four entries, so indices 0 to 3 are valid.
     */
    public static final int[] attrSetY0 = {
        16843039,
        16843040,
        2130969392,
        2130969397,
    };

}
