/*
 * Keeps a fixed table of int arrays, each a set of integer identifiers, plus int constants that
 * name positions inside those arrays; there are no methods, so every use is a field read followed
 * by an indexed read, for example ATTRS_2130969297_3[ATTRS_2130969297_3_INDEX_1], which yields
 * 2130969298. Each array name is built from the array's first entry and its entry count, with a
 * suffix added where two sets would otherwise get the same name. Each position constant holds its
 * own position as a literal, so it stays correct only while its array keeps its order. The same
 * identifier often sits at different positions in different sets, so a position taken from one set
 * does not carry over to another. Fields are static and final, but final fixes only the reference:
 * each array is one shared object, and a write to an element would be seen by every reader.
 */
package app.res;

/**
 * Styleable attribute sets and the positions of their entries.
 */
public final class ResourceIds {
    /**
     * The 29 entries are in ascending order, and the length matches the count in the name. Entries
     * 0 and 1, 2130968655 and 2130968662, also open ATTRS_2130968655_6, but the two sets diverge
     * after that. A position valid here does not carry over to the six-entry set.
     */
    public static final int[] ATTRS_2130968655_29 = new int[]{2130968655, 2130968662, 2130968663, 2130968880,
            2130968881, 2130968882, 2130968883, 2130968884,
            2130968885, 2130968925, 2130968966, 2130968967, 2130969000, 2130969129, 2130969137, 2130969143,
            2130969144, 2130969148, 2130969169, 2130969194, 2130969330, 2130969469, 2130969532, 2130969553,
            2130969554, 2130969750, 2130969754, 2130969892, 2130969907};
    /**
     * Single-entry set, so 0 is its only valid position. 16842931 also opens ATTRS_16842931_7,
     * ATTRS_16842931_4 and ATTRS_16842931_35, where it is likewise at position 0.
     */
    public static final int[] ATTRS_16842931_1 = new int[]{16842931};
    /**
     * 16843071 sits at position 0 in this set and in ATTRS_16843071_13. It sits at 11 in
     * ATTRS_16842948_124 and at 3 in ATTRS_16842766_72. This is one case of the same id taking a
     * different position in each set.
     */
    public static final int[] ATTRS_16843071_1 = new int[]{16843071};
    /**
     * Zero-length set: any indexed read throws ArrayIndexOutOfBoundsException, and a loop over it
     * runs no times. It is a separate object from NO_ATTRS even though both are empty, so ==
     * between the two is false while Arrays.equals is true.
     */
    public static final int[] EMPTY_ATTRS = new int[0];
    /**
     * Six ascending entries. 2130968814 is the only one absent from ATTRS_2130968655_29. The
     * shared ids move: 2130969129 is at position 3 here but at 13 in the 29-entry set, so the two
     * sets cannot share position constants.
     */
    public static final int[] ATTRS_2130968655_6 = new int[]{2130968655, 2130968662, 2130968814, 2130969129,
            2130969754, 2130969907};
    /**
     * Two entries, so positions 0 and 1 are the only valid reads.
     */
    public static final int[] ATTRS_2130969034_2 = new int[]{2130969034, 2130969175};
    /**
     * Eight entries: one id from the lower range at position 0, then seven from the upper range.
     * 16842994 is also at position 1 of ATTRS_16842754_3 and of ATTRS_16842960_3.
     */
    public static final int[] ATTRS_16842994_8 = new int[]{16842994, 2130968719, 2130968722, 2130969313,
            2130969315, 2130969464, 2130969641, 2130969649};
    /**
     * Holds the same six entries, in the same order, as ATTRS_16843036_6_COPY. They are two
     * separate array objects, so == between them is false and a write to an element of one is not
     * seen through the other.
     */
    public static final int[] ATTRS_16843036_6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    /**
     * The TO_16843161 suffix names the last entry. It is needed because
     * ATTRS_16842960_2_TO_2130968877 also starts with 16842960 and also has two entries, so first
     * entry plus count would give both sets the same name.
     */
    public static final int[] ATTRS_16842960_2_TO_16843161 = new int[]{16842960, 16843161};
    /**
     * Opens with 16843161, the last entry of ATTRS_16842960_2_TO_16843161. That id is at position
     * 0 here and at position 1 there, and ATTRS_16843161_1 holds it alone at 0.
     */
    public static final int[] ATTRS_16843161_4 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine entries. 2130969000 sits at position 3 here. Positions 5 to 7 hold the consecutive ids
     * 2130969301, 2130969302 and 2130969303.
     */
    public static final int[] ATTRS_16842964_9 = new int[]{16842964, 16843919, 16844096, 2130969000, 2130969035,
            2130969301, 2130969302, 2130969303,
            2130969740};
    /**
     * Four entries forming two consecutive pairs: 2130969731 and 2130969732 at positions 0 and 1,
     * then 2130969736 and 2130969737 at 2 and 3.
     */
    public static final int[] ATTRS_2130969731_4 = new int[]{2130969731, 2130969732, 2130969736, 2130969737};
    /**
     * Three consecutive ids, so position k holds 2130969297 + k for k from 0 to 2.
     */
    public static final int[] ATTRS_2130969297_3 = new int[]{2130969297, 2130969298, 2130969299};
    /**
     * Each constant equals its own position: INDEX_0 reads 2130969297, INDEX_1 reads 2130969298
     * and INDEX_2 reads 2130969299. Inserting an entry ahead of one of them would shift the read
     * to another id with no compile error.
     */
    public static final int ATTRS_2130969297_3_INDEX_0 = 0;
    public static final int ATTRS_2130969297_3_INDEX_1 = 1;
    public static final int ATTRS_2130969297_3_INDEX_2 = 2;
    /**
     * A second zero-length set, a different object from EMPTY_ATTRS. Only a length check shows it
     * holds nothing; reading position 0 throws.
     */
    public static final int[] NO_ATTRS = new int[0];
    /**
     * Four entries: one lower-range id at position 0 followed by three upper-range ids.
     */
    public static final int[] ATTRS_16843033_4 = new int[]{16843033, 2130969674, 2130969889, 2130969890};
    /**
     * 16843074 leads this set at position 0 but sits at position 2 of ATTRS_16843044_14. Positions
     * 1 to 3 hold the consecutive ids 2130969885, 2130969886 and 2130969887.
     */
    public static final int[] ATTRS_16843074_4 = new int[]{16843074, 2130969885, 2130969886, 2130969887};
    /**
     * Seven entries. Positions 1 to 4 run 16843117 to 16843120 without gaps, and positions 5 and 6
     * hold the pair 16843666 and 16843667.
     */
    public static final int[] ATTRS_16842804_7 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
            16843666, 16843667};
    /**
     * Twenty-two entries. Positions 1 to 5 hold the consecutive ids 2130968649 to 2130968653, so
     * position k there reads 2130968648 + k; from position 6 the run breaks at 2130968979.
     */
    public static final int[] ATTRS_16842804_22 = new int[]{16842804, 2130968649, 2130968650, 2130968651,
            2130968652, 2130968653, 2130968979, 2130968980,
            2130968981, 2130968982, 2130968984, 2130968985, 2130968986, 2130968987, 2130969004, 2130969069,
            2130969105, 2130969114, 2130969221, 2130969305, 2130969804, 2130969859};
    /**
     * Opens with 16842839 and 16842926, then a run in which position k holds 2130968577 + k for k
     * from 2 to 14, ending at 2130968591. Position 15 holds 2130968593, not 2130968592, so that
     * formula does not reach past 14.
     */
    public static final int[] ATTRS_16842839_127 = new int[]{16842839, 16842926, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968647,
            2130968692, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968724, 2130968725,
            2130968760, 2130968771, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968833,
            2130968834, 2130968853, 2130968855, 2130968866, 2130968896, 2130968949, 2130968959, 2130968960,
            2130968969, 2130968974, 2130968991, 2130968992, 2130968996, 2130968997, 2130968999, 2130969143,
            2130969163, 2130969308, 2130969309, 2130969310, 2130969311, 2130969318, 2130969319, 2130969320,
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969498, 2130969499,
            2130969500, 2130969529, 2130969534, 2130969574, 2130969576, 2130969577, 2130969578, 2130969606,
            2130969611, 2130969613, 2130969614, 2130969660, 2130969662, 2130969766, 2130969827, 2130969829,
            2130969830, 2130969831, 2130969833, 2130969834, 2130969835, 2130969836, 2130969847, 2130969848,
            2130969913, 2130969914, 2130969916, 2130969917, 2130969968, 2130969983, 2130969984, 2130969985,
            2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992};
    /**
     * Twelve ascending entries. Every position from 0 to 11 has a constant below, so the whole set
     * is addressable by name.
     */
    public static final int[] ATTRS_2130968656_12 = new int[]{2130968656, 2130968666, 2130968667, 2130968669,
            2130968670, 2130968671, 2130969145, 2130969146,
            2130969391, 2130969477, 2130969966, 2130969967};
    /**
     * The constants cover positions 0 to 11 in order. For example, INDEX_6 reads 2130969145 and
     * INDEX_11 reads 2130969967, the last entry; INDEX_5 reads 2130968671, where the run of
     * smaller ids ends.
     */
    public static final int ATTRS_2130968656_12_INDEX_0 = 0;
    public static final int ATTRS_2130968656_12_INDEX_1 = 1;
    public static final int ATTRS_2130968656_12_INDEX_2 = 2;
    public static final int ATTRS_2130968656_12_INDEX_3 = 3;
    public static final int ATTRS_2130968656_12_INDEX_4 = 4;
    public static final int ATTRS_2130968656_12_INDEX_5 = 5;
    public static final int ATTRS_2130968656_12_INDEX_6 = 6;
    public static final int ATTRS_2130968656_12_INDEX_7 = 7;
    public static final int ATTRS_2130968656_12_INDEX_8 = 8;
    public static final int ATTRS_2130968656_12_INDEX_9 = 9;
    public static final int ATTRS_2130968656_12_INDEX_10 = 10;
    public static final int ATTRS_2130968656_12_INDEX_11 = 11;
    /**
     * Nine entries: 16843065 at position 0, then eight upper-range ids from 2130969134 to
     * 2130969933.
     */
    public static final int[] ATTRS_16843065_9 = new int[]{16843065, 2130969134, 2130969170, 2130969408,
            2130969632, 2130969634, 2130969925, 2130969928,
            2130969933};
    /**
     * The named positions run from 1 to 8: INDEX_1 reads 2130969134 and INDEX_8 reads 2130969933.
     * Entry 0, 16843065, has no named constant in this group.
     */
    public static final int ATTRS_16843065_9_INDEX_1 = 1;
    public static final int ATTRS_16843065_9_INDEX_2 = 2;
    public static final int ATTRS_16843065_9_INDEX_3 = 3;
    public static final int ATTRS_16843065_9_INDEX_4 = 4;
    public static final int ATTRS_16843065_9_INDEX_5 = 5;
    public static final int ATTRS_16843065_9_INDEX_6 = 6;
    public static final int ATTRS_16843065_9_INDEX_7 = 7;
    public static final int ATTRS_16843065_9_INDEX_8 = 8;
    /**
     * Seventeen entries; positions 3 to 9 run 2130969053 to 2130969059 consecutively. Positions 13
     * to 15 hold 2130969491, 2130969493 and 2130969494, the same ids that sit at 17 to 19 in
     * ATTRS_16843039_24 and at 3 to 5 in ATTRS_2130969337_7.
     */
    public static final int[] ATTRS_2130968618_17 = new int[]{2130968618, 2130968664, 2130969000, 2130969053,
            2130969054, 2130969055, 2130969056, 2130969057,
            2130969058, 2130969059, 2130969138, 2130969400, 2130969468, 2130969491, 2130969493, 2130969494,
            2130969589};
    public static final int[] ATTRS_16843072_3 = new int[]{16843072, 2130968870, 2130969188};
    /**
     * INDEX_0 reads 16843072, INDEX_1 reads 2130968870 and INDEX_2 reads 2130969188, so all three
     * entries are named.
     */
    public static final int ATTRS_16843072_3_INDEX_0 = 0;
    public static final int ATTRS_16843072_3_INDEX_1 = 1;
    public static final int ATTRS_16843072_3_INDEX_2 = 2;
    /**
     * Twenty-four entries. Positions 14 to 20 match ATTRS_2130969337_7 entry for entry, so
     * position p there is position p + 14 here; 2130969491, for example, is 3 there and 17 here.
     */
    public static final int[] ATTRS_16843039_24 = new int[]{16843039, 16843040, 16843840, 2130968664,
            2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968684, 2130968685, 2130968686, 2130968687, 2130969122, 2130969337, 2130969338,
            2130969339, 2130969491, 2130969493, 2130969494, 2130969497, 2130969618, 2130969626, 2130969631};
    /**
     * INDEX_0 reads 16843039 and INDEX_13 reads 2130969122. The first five entries also open
     * ATTRS_16843039_8, so INDEX_0 to INDEX_4 read the same ids in both sets.
     */
    public static final int ATTRS_16843039_24_INDEX_0 = 0;
    public static final int ATTRS_16843039_24_INDEX_1 = 1;
    public static final int ATTRS_16843039_24_INDEX_2 = 2;
    public static final int ATTRS_16843039_24_INDEX_3 = 3;
    public static final int ATTRS_16843039_24_INDEX_4 = 4;
    public static final int ATTRS_16843039_24_INDEX_5 = 5;
    public static final int ATTRS_16843039_24_INDEX_6 = 6;
    public static final int ATTRS_16843039_24_INDEX_7 = 7;
    public static final int ATTRS_16843039_24_INDEX_8 = 8;
    public static final int ATTRS_16843039_24_INDEX_9 = 9;
    public static final int ATTRS_16843039_24_INDEX_10 = 10;
    public static final int ATTRS_16843039_24_INDEX_11 = 11;
    public static final int ATTRS_16843039_24_INDEX_12 = 12;
    public static final int ATTRS_16843039_24_INDEX_13 = 13;
    public static final int ATTRS_16843039_24_INDEX_14 = 14;
    public static final int ATTRS_16843039_24_INDEX_15 = 15;
    public static final int ATTRS_16843039_24_INDEX_16 = 16;
    public static final int ATTRS_16843039_24_INDEX_17 = 17;
    public static final int ATTRS_16843039_24_INDEX_18 = 18;
    public static final int ATTRS_16843039_24_INDEX_19 = 19;
    public static final int ATTRS_16843039_24_INDEX_20 = 20;
    public static final int ATTRS_16843039_24_INDEX_21 = 21;
    /**
     * INDEX_23 reads 2130969631, the last entry. Position 22, which holds 2130969626, has no
     * constant in this group.
     */
    public static final int ATTRS_16843039_24_INDEX_23 = 23;
    public static final int[] ATTRS_2130968627_1 = new int[]{2130968627};
    /**
     * Two entries, 2130969573 at 0 and 2130969629 at 1.
     */
    public static final int[] ATTRS_2130969573_2 = new int[]{2130969573, 2130969629};
    /**
     * Thirteen entries. The ids at positions 8 to 12 (2130968886, 2130968887, 2130968889,
     * 2130968890 and 2130968892) appear in ATTRS_2130968886_11 at positions 0, 1, 3, 4 and 6.
     */
    public static final int[] ATTRS_16843071_13 = new int[]{16843071, 16843072, 2130968736, 2130968737,
            2130968738, 2130968740, 2130968741, 2130968742,
            2130968886, 2130968887, 2130968889, 2130968890, 2130968892};
    /**
     * Position 3 is the only one named in this set; it reads 2130968737.
     */
    public static final int ATTRS_16843071_13_INDEX_3 = 3;
    /**
     * Four entries; positions 1 to 3 run 2130968757 to 2130968759 consecutively, so position k
     * there holds 2130968756 + k.
     */
    public static final int[] ATTRS_16843016_4 = new int[]{16843016, 2130968757, 2130968758, 2130968759};
    /**
     * Forty-two ascending entries. Seven lower-range ids fill positions 0 to 6, and upper-range
     * ids fill positions 7 to 41.
     */
    public static final int[] ATTRS_16842804_42 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039,
            16843087, 16843237, 2130968763, 2130968764,
            2130968768, 2130968769, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778,
            2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968791,
            2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130969019,
            2130969135, 2130969149, 2130969154, 2130969592, 2130969618, 2130969626, 2130969636, 2130969849,
            2130969864};
    /**
     * The named positions are 0, 1, 3 to 37 and 39 to 41: INDEX_7 reads 2130968763, the first
     * upper-range id, and INDEX_41 reads 2130969864, the last entry. Positions 2 (16842904) and 38
     * (2130969626) have no constant here.
     */
    public static final int ATTRS_16842804_42_INDEX_0 = 0;
    public static final int ATTRS_16842804_42_INDEX_1 = 1;
    public static final int ATTRS_16842804_42_INDEX_3 = 3;
    public static final int ATTRS_16842804_42_INDEX_4 = 4;
    public static final int ATTRS_16842804_42_INDEX_5 = 5;
    public static final int ATTRS_16842804_42_INDEX_6 = 6;
    public static final int ATTRS_16842804_42_INDEX_7 = 7;
    public static final int ATTRS_16842804_42_INDEX_8 = 8;
    public static final int ATTRS_16842804_42_INDEX_9 = 9;
    public static final int ATTRS_16842804_42_INDEX_10 = 10;
    public static final int ATTRS_16842804_42_INDEX_11 = 11;
    public static final int ATTRS_16842804_42_INDEX_12 = 12;
    public static final int ATTRS_16842804_42_INDEX_13 = 13;
    public static final int ATTRS_16842804_42_INDEX_14 = 14;
    public static final int ATTRS_16842804_42_INDEX_15 = 15;
    public static final int ATTRS_16842804_42_INDEX_16 = 16;
    public static final int ATTRS_16842804_42_INDEX_17 = 17;
    public static final int ATTRS_16842804_42_INDEX_18 = 18;
    public static final int ATTRS_16842804_42_INDEX_19 = 19;
    public static final int ATTRS_16842804_42_INDEX_20 = 20;
    public static final int ATTRS_16842804_42_INDEX_21 = 21;
    public static final int ATTRS_16842804_42_INDEX_22 = 22;
    public static final int ATTRS_16842804_42_INDEX_23 = 23;
    public static final int ATTRS_16842804_42_INDEX_24 = 24;
    public static final int ATTRS_16842804_42_INDEX_25 = 25;
    public static final int ATTRS_16842804_42_INDEX_26 = 26;
    public static final int ATTRS_16842804_42_INDEX_27 = 27;
    public static final int ATTRS_16842804_42_INDEX_28 = 28;
    public static final int ATTRS_16842804_42_INDEX_29 = 29;
    public static final int ATTRS_16842804_42_INDEX_30 = 30;
    public static final int ATTRS_16842804_42_INDEX_31 = 31;
    public static final int ATTRS_16842804_42_INDEX_32 = 32;
    public static final int ATTRS_16842804_42_INDEX_33 = 33;
    public static final int ATTRS_16842804_42_INDEX_34 = 34;
    public static final int ATTRS_16842804_42_INDEX_35 = 35;
    public static final int ATTRS_16842804_42_INDEX_36 = 36;
    public static final int ATTRS_16842804_42_INDEX_37 = 37;
    public static final int ATTRS_16842804_42_INDEX_39 = 39;
    public static final int ATTRS_16842804_42_INDEX_40 = 40;
    public static final int ATTRS_16842804_42_INDEX_41 = 41;
    /**
     * Seven entries. 2130969615 and 2130969652 sit at positions 4 and 6 here but at 2 and 3 in
     * ATTRS_16842766_4.
     */
    public static final int[] ATTRS_2130968762_7 = new int[]{2130968762, 2130968783, 2130968784, 2130968785,
            2130969615, 2130969650, 2130969652};
    /**
     * Three entries: 2130969171, 2130969173 and 2130969174.
     */
    public static final int[] ATTRS_2130969171_3 = new int[]{2130969171, 2130969173, 2130969174};
    public static final int[] ATTRS_2130968803_2 = new int[]{2130968803, 2130968806};
    /**
     * INDEX_0 reads 2130968803 and INDEX_1 reads 2130968806.
     */
    public static final int ATTRS_2130968803_2_INDEX_0 = 0;
    public static final int ATTRS_2130968803_2_INDEX_1 = 1;
    public static final int[] ATTRS_2130968804_3 = new int[]{2130968804, 2130969368, 2130969616};
    /**
     * INDEX_0 reads 2130968804 and INDEX_2 reads 2130969616. INDEX_1 reads 2130969368, the id
     * ATTRS_2130969368_1 holds at position 0, so the two sets use different positions (1 and 0)
     * for the same id.
     */
    public static final int ATTRS_2130968804_3_INDEX_0 = 0;
    public static final int ATTRS_2130968804_3_INDEX_1 = 1;
    public static final int ATTRS_2130968804_3_INDEX_2 = 2;
    /**
     * Twenty-four entries. Positions 4 to 11 run 2130969037 to 2130969044 with no gaps, so
     * position k there holds 2130969033 + k; position 12 jumps to 2130969052.
     */
    public static final int[] ATTRS_2130968818_24 = new int[]{2130968818, 2130968819, 2130968820, 2130968893,
            2130969037, 2130969038, 2130969039, 2130969040,
            2130969041, 2130969042, 2130969043, 2130969044, 2130969052, 2130969116, 2130969394, 2130969600,
            2130969602, 2130969741, 2130969892, 2130969894, 2130969895, 2130969902, 2130969906, 2130969910};
    public static final int[] ATTRS_2130969235_2 = new int[]{2130969235, 2130969236};
    /**
     * Five entries. 16843173 leads here and in ATTRS_16843173_2, but it sits at position 2 in
     * ATTRS_16843093_5.
     */
    public static final int[] ATTRS_16843173_5 = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969217};
    /**
     * Four entries. The first two also open ATTRS_16843015_11, but 2130968727 is at position 2
     * here and at 5 there.
     */
    public static final int[] ATTRS_16843015_4 = new int[]{16843015, 2130968716, 2130968727, 2130968728};
    /**
     * A large set whose first nine entries, from 16842948 to 16843002, match those of
     * ATTRS_16842948_122. Positions 9 to 12 also agree, ending with 16843072 at 12, and position
     * 13 holds 16843551.
     */
    public static final int[] ATTRS_16842948_124 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
            16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636,
            2130968673, 2130968674, 2130968675, 2130968755, 2130968875, 2130968876, 2130968978, 2130969085,
            2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
            2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101, 2130969102,
            2130969103, 2130969125, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969295, 2130969300, 2130969458, 2130969459, 2130969506, 2130969516, 2130969522,
            2130969568, 2130969569, 2130969570, 2130969936, 2130969938, 2130969940, 2130969973};
    /**
     * Also opens with 16842948, but position 1 holds 16842965 rather than 16842960, so every later
     * position differs from the other large sets sharing that first entry.
     */
    public static final int[] ATTRS_16842948_115 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968,
            16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968673, 2130968674, 2130968675,
            2130968755, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968872, 2130968875,
            2130968876, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
            2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100,
            2130969101, 2130969102, 2130969103, 2130969125, 2130969229, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
            2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
            2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969295, 2130969296, 2130969300};
    public static final int[] ATTRS_2130968878_2 = new int[]{2130968878, 2130969521};
    /**
     * Matches ATTRS_16842948_124 through position 12. This set then holds 16843189 and 16843190 at
     * 13 and 14, which moves 16843551 from position 13 there to 15 here.
     */
    public static final int[] ATTRS_16842948_122 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
            16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968633, 2130968636, 2130968673, 2130968674, 2130968675, 2130968755, 2130968871, 2130968875,
            2130968876, 2130968947, 2130968978, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
            2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
            2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969125, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969279, 2130969280,
            2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969295, 2130969300, 2130969458, 2130969459, 2130969506,
            2130969516, 2130969522, 2130969570, 2130969938, 2130969940};
    public static final int[] ATTRS_2130969216_2 = new int[]{2130969216, 2130969739};
    /**
     * Seven entries: 16842931 at 0, then 2130969232 to 2130969234 at 1 to 3, and 2130969283,
     * 2130969293 and 2130969294 at 4 to 6.
     */
    public static final int[] ATTRS_16842931_7 = new int[]{16842931, 2130969232, 2130969233, 2130969234,
            2130969283, 2130969293, 2130969294};
    /**
     * Eleven entries. Positions 1 to 6 run 2130968919 to 2130968924, positions 7 to 9 resume at
     * 2130968926 to 2130968928 after skipping 2130968925, and 2130969404 is last.
     */
    public static final int[] ATTRS_2130968645_11 = new int[]{2130968645, 2130968919, 2130968920, 2130968921,
            2130968922, 2130968923, 2130968924, 2130968926,
            2130968927, 2130968928, 2130969404};
    /**
     * Eight entries, with one pair of consecutive ids, 2130968643 and 2130968644, at positions 0
     * and 1.
     */
    public static final int[] ATTRS_2130968643_8 = new int[]{2130968643, 2130968644, 2130968672, 2130968826,
            2130968983, 2130969121, 2130969659, 2130969870};
    /**
     * Holds 2130969000 alone at position 0. Elsewhere that id is at 1 in ATTRS_2130968817_7 and
     * ATTRS_2130968664_14, at 3 in ATTRS_16842964_9 and at 6 in ATTRS_16843039_10.
     */
    public static final int[] ATTRS_2130969000_1 = new int[]{2130969000};
    /**
     * Seven entries, with 2130969000 at position 1 and the consecutive pair 2130969045 and
     * 2130969046 at 2 and 3.
     */
    public static final int[] ATTRS_2130968817_7 = new int[]{2130968817, 2130969000, 2130969045, 2130969046,
            2130969135, 2130969636, 2130969642};
    public static final int[] ATTRS_2130968676_2 = new int[]{2130968676, 2130968677};
    /**
     * INDEX_0 reads 2130968676 and INDEX_1 reads 2130968677, two consecutive ids.
     */
    public static final int ATTRS_2130968676_2_INDEX_0 = 0;
    public static final int ATTRS_2130968676_2_INDEX_1 = 1;
    /**
     * Seventeen entries: 16842766 at position 0 and sixteen upper-range ids after it, including
     * 2130969000 at 4.
     */
    public static final int[] ATTRS_16842766_17 = new int[]{16842766, 2130968664, 2130968665, 2130968691,
            2130969000, 2130969019, 2130969060, 2130969061,
            2130969135, 2130969147, 2130969393, 2130969551, 2130969592, 2130969618, 2130969626, 2130969636,
            2130969958};
    public static final int[] ATTRS_2130968676_1 = new int[]{2130968676};
    /**
     * Holds the same id that ATTRS_2130968676_2 has at position 0, so both INDEX_0 constants read
     * 2130968676.
     */
    public static final int ATTRS_2130968676_1_INDEX_0 = 0;
    public static final int[] ATTRS_2130969205_2 = new int[]{2130969205, 2130969306};
    /**
     * Seven consecutive ids, so position k holds 2130969106 + k, and the last, position 6, reads
     * 2130969112.
     */
    public static final int[] ATTRS_2130969106_7 = new int[]{2130969106, 2130969107, 2130969108, 2130969109,
            2130969110, 2130969111, 2130969112};
    /**
     * Ten entries: five lower-range ids at positions 0 to 4, then five upper-range ids.
     */
    public static final int[] ATTRS_16844082_10 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
            2130969104, 2130969113, 2130969114, 2130969115,
            2130969945};
    public static final int[] ATTRS_16843017_3 = new int[]{16843017, 16843264, 2130969118};
    /**
     * INDEX_0 reads 16843017, INDEX_1 reads 16843264 and INDEX_2 reads 2130969118.
     */
    public static final int ATTRS_16843017_3_INDEX_0 = 0;
    public static final int ATTRS_16843017_3_INDEX_1 = 1;
    public static final int ATTRS_16843017_3_INDEX_2 = 2;
    /**
     * Three entries. 16842960 in the middle is the id that ATTRS_16842755_2 leaves out.
     */
    public static final int[] ATTRS_16842755_3 = new int[]{16842755, 16842960, 16842961};
    /**
     * Without 16842960, 16842961 moves from position 2 in ATTRS_16842755_3 to position 1 here, so
     * positions from one set misread the other.
     */
    public static final int[] ATTRS_16842755_2 = new int[]{16842755, 16842961};
    /**
     * Twelve entries. Positions 2 to 5 run 16843169 to 16843172 and positions 8 to 11 run 16844048
     * to 16844051, each run without gaps.
     */
    public static final int[] ATTRS_16843165_12 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171,
            16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] ATTRS_16843173_2 = new int[]{16843173, 16844052};
    /**
     * Fourteen entries. Positions 5 to 8 run 2130969164 to 2130969167 consecutively.
     */
    public static final int[] ATTRS_2130968630_14 = new int[]{2130968630, 2130968688, 2130968710, 2130968895,
            2130968916, 2130969164, 2130969165, 2130969166,
            2130969167, 2130969489, 2130969594, 2130969595, 2130969597, 2130969975};
    /**
     * Seven entries that also fill positions 14 to 20 of ATTRS_16843039_24 in the same order.
     */
    public static final int[] ATTRS_2130969337_7 = new int[]{2130969337, 2130969338, 2130969339, 2130969491,
            2130969493, 2130969494, 2130969497};
    /**
     * Nineteen entries. Positions 0 to 9 run 16843551 to 16843560 consecutively, so position k
     * there holds 16843551 + k.
     */
    public static final int[] ATTRS_16843551_19 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968918, 2130969120, 2130969458, 2130969460, 2130969936, 2130969938,
            2130969940};
    /**
     * Twenty-one entries. The first sixteen match ATTRS_16843551_21_TO_2130969980; the last five
     * are 2130969977 to 2130969981 here and 2130969976 to 2130969980 there. Naming the last entry
     * is what keeps the two names apart.
     */
    public static final int[] ATTRS_16843551_21_TO_2130969981 = new int[]{16843551, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968918, 2130969120, 2130969458, 2130969460, 2130969938, 2130969940, 2130969977,
            2130969978, 2130969979, 2130969980, 2130969981};
    /**
     * Twelve entries. Positions 7 to 10 run 2130969508 to 2130969511 consecutively.
     */
    public static final int[] ATTRS_2130968918_12 = new int[]{2130968918, 2130968978, 2130969120, 2130969214,
            2130969460, 2130969506, 2130969508, 2130969509,
            2130969510, 2130969511, 2130969653, 2130969938};
    /**
     * Position 16 holds 2130969976 here and 2130969977 in ATTRS_16843551_21_TO_2130969981, so the
     * same position yields a different id in each set from there to the end.
     */
    public static final int[] ATTRS_16843551_21_TO_2130969980 = new int[]{16843551, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968918, 2130969120, 2130969458, 2130969460, 2130969938, 2130969940, 2130969976,
            2130969977, 2130969978, 2130969979, 2130969980};
    /**
     * Thirteen entries, with consecutive runs at 2 to 3, 7 to 9 and 10 to 12.
     */
    public static final int[] ATTRS_2130969120_13 = new int[]{2130969120, 2130969460, 2130969461, 2130969462,
            2130969479, 2130969481, 2130969482, 2130969942,
            2130969943, 2130969944, 2130969970, 2130969971, 2130969972};
    /**
     * Opens with 16842948 like the other large sets, but position 1 is 16842996. Its layout
     * differs from all of them from there on.
     */
    public static final int[] ATTRS_16842948_76 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843701, 16843702,
            2130968673, 2130968674, 2130968675, 2130968755, 2130968875, 2130968876, 2130969125, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969295, 2130969300, 2130969392,
            2130969397, 2130969407, 2130969411};
    /**
     * Nine entries. Positions 2 to 4 run 16843046 to 16843048, and 16842948 sits at position 1
     * rather than leading.
     */
    public static final int[] ATTRS_16842927_9 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
            2130968967, 2130968972, 2130969398, 2130969635};
    /**
     * Four entries, all in the lower range.
     */
    public static final int[] ATTRS_16842931_4 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_2130969168_2 = new int[]{2130969168, 2130969172};
    /**
     * INDEX_0 reads 2130969168 and INDEX_1 reads 2130969172.
     */
    public static final int ATTRS_2130969168_2_INDEX_0 = 0;
    public static final int ATTRS_2130969168_2_INDEX_1 = 1;
    /**
     * Two consecutive ids, 16843436 at 0 and 16843437 at 1.
     */
    public static final int[] ATTRS_16843436_2 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_2130968657_4 = new int[]{2130968657, 2130968658, 2130968659, 2130968660};
    /**
     * Four consecutive ids, so INDEX_k reads 2130968657 + k; INDEX_3, for example, reads
     * 2130968660.
     */
    public static final int ATTRS_2130968657_4_INDEX_0 = 0;
    public static final int ATTRS_2130968657_4_INDEX_1 = 1;
    public static final int ATTRS_2130968657_4_INDEX_2 = 2;
    public static final int ATTRS_2130968657_4_INDEX_3 = 3;
    /**
     * Six consecutive ids: position k holds 2130969340 + k, up to 2130969345 at 5.
     */
    public static final int[] ATTRS_2130969340_6 = new int[]{2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345};
    public static final int[] ATTRS_16843296_6 = new int[]{16843296, 16843916, 2130969645, 2130969646,
            2130969647, 2130969648};
    /**
     * INDEX_0 reads 16843296 and INDEX_1 reads 16843916. INDEX_2 to INDEX_5 read the consecutive
     * ids 2130969645 to 2130969648.
     */
    public static final int ATTRS_16843296_6_INDEX_0 = 0;
    public static final int ATTRS_16843296_6_INDEX_1 = 1;
    public static final int ATTRS_16843296_6_INDEX_2 = 2;
    public static final int ATTRS_16843296_6_INDEX_3 = 3;
    public static final int ATTRS_16843296_6_INDEX_4 = 4;
    public static final int ATTRS_16843296_6_INDEX_5 = 5;
    /**
     * Twenty-two entries. Positions 1 to 4 (16843191 to 16843194) equal positions 0 to 3 of
     * ATTRS_16843191_10, so a position from one of these sets is off by one in the other.
     */
    public static final int[] ATTRS_16842964_22 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194,
            16843237, 2130968664, 2130968665, 2130968904,
            2130969000, 2130969148, 2130969150, 2130969151, 2130969152, 2130969155, 2130969156, 2130969592,
            2130969618, 2130969626, 2130969742, 2130969743, 2130969908};
    /**
     * The named positions are 0 to 16 and 19 to 21: INDEX_9 reads 2130969000 and INDEX_21 reads
     * 2130969908. Positions 17 and 18, which hold 2130969618 and 2130969626, have no constant
     * here.
     */
    public static final int ATTRS_16842964_22_INDEX_0 = 0;
    public static final int ATTRS_16842964_22_INDEX_1 = 1;
    public static final int ATTRS_16842964_22_INDEX_2 = 2;
    public static final int ATTRS_16842964_22_INDEX_3 = 3;
    public static final int ATTRS_16842964_22_INDEX_4 = 4;
    public static final int ATTRS_16842964_22_INDEX_5 = 5;
    public static final int ATTRS_16842964_22_INDEX_6 = 6;
    public static final int ATTRS_16842964_22_INDEX_7 = 7;
    public static final int ATTRS_16842964_22_INDEX_8 = 8;
    public static final int ATTRS_16842964_22_INDEX_9 = 9;
    public static final int ATTRS_16842964_22_INDEX_10 = 10;
    public static final int ATTRS_16842964_22_INDEX_11 = 11;
    public static final int ATTRS_16842964_22_INDEX_12 = 12;
    public static final int ATTRS_16842964_22_INDEX_13 = 13;
    public static final int ATTRS_16842964_22_INDEX_14 = 14;
    public static final int ATTRS_16842964_22_INDEX_15 = 15;
    public static final int ATTRS_16842964_22_INDEX_16 = 16;
    public static final int ATTRS_16842964_22_INDEX_19 = 19;
    public static final int ATTRS_16842964_22_INDEX_20 = 20;
    public static final int ATTRS_16842964_22_INDEX_21 = 21;
    public static final int[] ATTRS_16842766_4 = new int[]{16842766, 2130968761, 2130969615, 2130969652};
    /**
     * INDEX_0 reads 16842766, INDEX_1 reads 2130968761, INDEX_2 reads 2130969615 and INDEX_3 reads
     * 2130969652.
     */
    public static final int ATTRS_16842766_4_INDEX_0 = 0;
    public static final int ATTRS_16842766_4_INDEX_1 = 1;
    public static final int ATTRS_16842766_4_INDEX_2 = 2;
    public static final int ATTRS_16842766_4_INDEX_3 = 3;
    public static final int[] ATTRS_16843277_10 = new int[]{16843277, 2130968933, 2130968934, 2130968935,
            2130968936, 2130969475, 2130969575, 2130969997,
            2130969998, 2130969999};
    /**
     * The named positions are 1 to 4 and 6 to 9. INDEX_1 to INDEX_4 read 2130968933 to 2130968936,
     * INDEX_6 reads 2130969575 and INDEX_9 reads 2130969999. Position 0 (16843277) and position 5
     * (2130969475) have no constant.
     */
    public static final int ATTRS_16843277_10_INDEX_1 = 1;
    public static final int ATTRS_16843277_10_INDEX_2 = 2;
    public static final int ATTRS_16843277_10_INDEX_3 = 3;
    public static final int ATTRS_16843277_10_INDEX_4 = 4;
    public static final int ATTRS_16843277_10_INDEX_6 = 6;
    public static final int ATTRS_16843277_10_INDEX_7 = 7;
    public static final int ATTRS_16843277_10_INDEX_8 = 8;
    public static final int ATTRS_16843277_10_INDEX_9 = 9;
    public static final int[] ATTRS_16843191_10 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969186,
            2130969198, 2130969199, 2130969206,
            2130969207, 2130969211};
    /**
     * INDEX_0 to INDEX_3 read 16843191 to 16843194, INDEX_4 reads 2130969186 and INDEX_9 reads
     * 2130969211, the last entry. All ten positions are named.
     */
    public static final int ATTRS_16843191_10_INDEX_0 = 0;
    public static final int ATTRS_16843191_10_INDEX_1 = 1;
    public static final int ATTRS_16843191_10_INDEX_2 = 2;
    public static final int ATTRS_16843191_10_INDEX_3 = 3;
    public static final int ATTRS_16843191_10_INDEX_4 = 4;
    public static final int ATTRS_16843191_10_INDEX_5 = 5;
    public static final int ATTRS_16843191_10_INDEX_6 = 6;
    public static final int ATTRS_16843191_10_INDEX_7 = 7;
    public static final int ATTRS_16843191_10_INDEX_8 = 8;
    public static final int ATTRS_16843191_10_INDEX_9 = 9;
    public static final int[] ATTRS_16843237_13 = new int[]{16843237, 2130968739, 2130968763, 2130968765,
            2130968766, 2130968767, 2130968768, 2130969592,
            2130969618, 2130969626, 2130969733, 2130969742, 2130969743};
    /**
     * The named positions are 0 to 7, 11 and 12: INDEX_7 reads 2130969592 and INDEX_12 reads
     * 2130969743. Positions 8 to 10 (2130969618, 2130969626 and 2130969733) have no constant here.
     */
    public static final int ATTRS_16843237_13_INDEX_0 = 0;
    public static final int ATTRS_16843237_13_INDEX_1 = 1;
    public static final int ATTRS_16843237_13_INDEX_2 = 2;
    public static final int ATTRS_16843237_13_INDEX_3 = 3;
    public static final int ATTRS_16843237_13_INDEX_4 = 4;
    public static final int ATTRS_16843237_13_INDEX_5 = 5;
    public static final int ATTRS_16843237_13_INDEX_6 = 6;
    public static final int ATTRS_16843237_13_INDEX_7 = 7;
    public static final int ATTRS_16843237_13_INDEX_11 = 11;
    public static final int ATTRS_16843237_13_INDEX_12 = 12;
    public static final int[] ATTRS_16843015_11 = new int[]{16843015, 2130968716, 2130968718, 2130968720,
            2130968721, 2130968727, 2130968754, 2130968770,
            2130969023, 2130969030, 2130969960};
    /**
     * The named positions are 0 to 4 and 6 to 10, and INDEX_10 reads 2130969960. Position 5,
     * holding 2130968727, has no constant in this group, while ATTRS_2130968727_2 names that id at
     * position 0.
     */
    public static final int ATTRS_16843015_11_INDEX_0 = 0;
    public static final int ATTRS_16843015_11_INDEX_1 = 1;
    public static final int ATTRS_16843015_11_INDEX_2 = 2;
    public static final int ATTRS_16843015_11_INDEX_3 = 3;
    public static final int ATTRS_16843015_11_INDEX_4 = 4;
    public static final int ATTRS_16843015_11_INDEX_6 = 6;
    public static final int ATTRS_16843015_11_INDEX_7 = 7;
    public static final int ATTRS_16843015_11_INDEX_8 = 8;
    public static final int ATTRS_16843015_11_INDEX_9 = 9;
    public static final int ATTRS_16843015_11_INDEX_10 = 10;
    public static final int[] ATTRS_2130969734_2 = new int[]{2130969734, 2130969735};
    /**
     * Five entries, with the consecutive pair 2130968970 and 2130968971 at positions 1 and 2.
     */
    public static final int[] ATTRS_2130968968_5 = new int[]{2130968968, 2130968970, 2130968971, 2130968973,
            2130969222};
    public static final int[] ATTRS_2130968727_2 = new int[]{2130968727, 2130969960};
    /**
     * INDEX_0 reads 2130968727 and INDEX_1 reads 2130969960. The same two ids sit at 5 and 10 in
     * ATTRS_16843015_11.
     */
    public static final int ATTRS_2130968727_2_INDEX_0 = 0;
    public static final int ATTRS_2130968727_2_INDEX_1 = 1;
    public static final int[] ATTRS_2130969618_2 = new int[]{2130969618, 2130969626};
    /**
     * INDEX_0 reads 2130969618 and INDEX_1 reads 2130969626. The same adjacent pair sits at 17 and
     * 18 in ATTRS_16842964_22, at 60 and 61 in ATTRS_16842766_72, and at 6 and 7 in
     * ATTRS_16843039_8, so these two constants fit this array only.
     */
    public static final int ATTRS_2130969618_2_INDEX_0 = 0;
    public static final int ATTRS_2130969618_2_INDEX_1 = 1;
    /**
     * Six entries in two consecutive triples: 2130969873 to 2130969875, then 2130969929 to
     * 2130969931.
     */
    public static final int[] ATTRS_2130969873_6 = new int[]{2130969873, 2130969874, 2130969875, 2130969929,
            2130969930, 2130969931};
    public static final int[] ATTRS_16843958_3 = new int[]{16843958, 16844159, 2130969305};
    /**
     * INDEX_0 reads 16843958, INDEX_1 reads 16844159 and INDEX_2 reads 2130969305.
     */
    public static final int ATTRS_16843958_3_INDEX_0 = 0;
    public static final int ATTRS_16843958_3_INDEX_1 = 1;
    public static final int ATTRS_16843958_3_INDEX_2 = 2;
    /**
     * The TO_2130969305 suffix is needed because ATTRS_16842804_3_TO_2130969018 also starts with
     * 16842804 and has three entries. This set differs from ATTRS_16843958_3 only at position 0,
     * so INDEX_1 and INDEX_2 read the same ids in both.
     */
    public static final int[] ATTRS_16842804_3_TO_2130969305 = new int[]{16842804, 16844159, 2130969305};
    public static final int ATTRS_16842804_3_TO_2130969305_INDEX_0 = 0;
    public static final int ATTRS_16842804_3_TO_2130969305_INDEX_1 = 1;
    public static final int ATTRS_16842804_3_TO_2130969305_INDEX_2 = 2;
    public static final int[] ATTRS_2130968805_2 = new int[]{2130968805, 2130969215};
    public static final int[] ATTRS_2130969331_5 = new int[]{2130969331, 2130969333, 2130969468, 2130969751,
            2130969893};
    /**
     * INDEX_0 reads 2130969331, INDEX_1 reads 2130969333, INDEX_2 reads 2130969468 and INDEX_4
     * reads 2130969893, the last entry.
     */
    public static final int ATTRS_2130969331_5_INDEX_0 = 0;
    public static final int ATTRS_2130969331_5_INDEX_1 = 1;
    public static final int ATTRS_2130969331_5_INDEX_2 = 2;
    public static final int ATTRS_2130969331_5_INDEX_3 = 3;
    public static final int ATTRS_2130969331_5_INDEX_4 = 4;
    /**
     * Six entries. Positions 3 to 5 run 16843230 to 16843232 consecutively.
     */
    public static final int[] ATTRS_16842766_6 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231,
            16843232};
    /**
     * Twenty-three entries. Thirteen lower-range ids come first, and 16843233 to 16843237 fill
     * positions 7 to 11 without gaps.
     */
    public static final int[] ATTRS_16842754_23 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156,
            16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968879,
            2130969155, 2130969156, 2130969478, 2130969633, 2130969919};
    /**
     * Nine entries. Positions 1 to 6 run 16843052 to 16843057, so position k there holds 16843051
     * + k.
     */
    public static final int[] ATTRS_16842926_9 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055,
            16843056, 16843057, 2130969550, 2130969744};
    /**
     * Six consecutive ids: position k holds 2130969412 + k.
     */
    public static final int[] ATTRS_2130969412_6 = new int[]{2130969412, 2130969413, 2130969414, 2130969415,
            2130969416, 2130969417};
    /**
     * Ten entries, with the consecutive run 2130969568 to 2130969570 at positions 6 to 8.
     */
    public static final int[] ATTRS_2130968633_10 = new int[]{2130968633, 2130968636, 2130968978, 2130969457,
            2130969459, 2130969506, 2130969568, 2130969569,
            2130969570, 2130969938};
    public static final int[] ATTRS_2130969480_2 = new int[]{2130969480, 2130969483};
    public static final int[] ATTRS_2130968640_6 = new int[]{2130968640, 2130968917, 2130969229, 2130969418,
            2130969458, 2130969638};
    public static final int[] ATTRS_2130968937_2 = new int[]{2130968937, 2130969230};
    /**
     * Three consecutive ids, 2130969801 to 2130969803.
     */
    public static final int[] ATTRS_2130969801_3 = new int[]{2130969801, 2130969802, 2130969803};
    public static final int[] ATTRS_16843093_5 = new int[]{16843093, 16843097, 16843173, 2130969336, 2130969618};
    /**
     * All five positions are named. INDEX_2 reads 16843173, and INDEX_4 reads 2130969618, which is
     * the last entry in this set.
     */
    public static final int ATTRS_16843093_5_INDEX_0 = 0;
    public static final int ATTRS_16843093_5_INDEX_1 = 1;
    public static final int ATTRS_16843093_5_INDEX_2 = 2;
    public static final int ATTRS_16843093_5_INDEX_3 = 3;
    public static final int ATTRS_16843093_5_INDEX_4 = 4;
    public static final int[] ATTRS_2130968664_14 = new int[]{2130968664, 2130969000, 2130969184, 2130969185,
            2130969190, 2130969191, 2130969195, 2130969196,
            2130969197, 2130969209, 2130969210, 2130969211, 2130969220, 2130969399};
    /**
     * All fourteen positions are named. INDEX_1 reads 2130969000, INDEX_9 to INDEX_11 read the
     * consecutive ids 2130969209 to 2130969211, and INDEX_13 reads 2130969399, the last entry.
     */
    public static final int ATTRS_2130968664_14_INDEX_0 = 0;
    public static final int ATTRS_2130968664_14_INDEX_1 = 1;
    public static final int ATTRS_2130968664_14_INDEX_2 = 2;
    public static final int ATTRS_2130968664_14_INDEX_3 = 3;
    public static final int ATTRS_2130968664_14_INDEX_4 = 4;
    public static final int ATTRS_2130968664_14_INDEX_5 = 5;
    public static final int ATTRS_2130968664_14_INDEX_6 = 6;
    public static final int ATTRS_2130968664_14_INDEX_7 = 7;
    public static final int ATTRS_2130968664_14_INDEX_8 = 8;
    public static final int ATTRS_2130968664_14_INDEX_9 = 9;
    public static final int ATTRS_2130968664_14_INDEX_10 = 10;
    public static final int ATTRS_2130968664_14_INDEX_11 = 11;
    public static final int ATTRS_2130968664_14_INDEX_12 = 12;
    public static final int ATTRS_2130968664_14_INDEX_13 = 13;
    public static final int[] ATTRS_2130969128_5 = new int[]{2130969128, 2130969193, 2130969401, 2130969491,
            2130969497};
    /**
     * Four lower-range ids at positions 0 to 3 come before the upper-range ids. 2130969000 sits at
     * position 8.
     */
    public static final int[] ATTRS_16842931_35 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968694,
            2130968970, 2130968971, 2130968989,
            2130969000, 2130969128, 2130969185, 2130969187, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969208, 2130969211, 2130969212, 2130969399, 2130969618, 2130969626, 2130969745, 2130969746,
            2130969747, 2130969748, 2130969920};
    public static final int[] ATTRS_2130968802_2 = new int[]{2130968802, 2130969799};
    /**
     * Nineteen entries. Positions 11 to 15 run 2130969669 to 2130969673 consecutively.
     */
    public static final int[] ATTRS_2130968646_19 = new int[]{2130968646, 2130968975, 2130968976, 2130968977,
            2130969304, 2130969388, 2130969396, 2130969463,
            2130969473, 2130969485, 2130969593, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
            2130969921, 2130969922, 2130969923};
    public static final int[] ATTRS_16843126_3 = new int[]{16843126, 16843465, 2130969488};
    public static final int[] ATTRS_2130969730_1 = new int[]{2130969730};
    public static final int[] ATTRS_16842972_5 = new int[]{16842972, 16843551, 2130969271, 2130969458, 2130969973};
    public static final int[] ATTRS_2130969368_1 = new int[]{2130969368};
    /**
     * Single entry; INDEX_0 reads 2130969368, the same id ATTRS_2130968804_3 names at position 1.
     */
    public static final int ATTRS_2130969368_1_INDEX_0 = 0;
    public static final int[] ATTRS_2130969409_2 = new int[]{2130969409, 2130969965};
    public static final int[] ATTRS_2130969490_2 = new int[]{2130969490, 2130969496};
    /**
     * Twelve entries. Positions 3 to 7 run 2130969062 to 2130969066 consecutively.
     */
    public static final int[] ATTRS_16842948_12 = new int[]{16842948, 16842987, 16842993, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969066,
            2130969231, 2130969591, 2130969658, 2130969720};
    public static final int[] ATTRS_2130969177_1 = new int[]{2130969177};
    public static final int[] ATTRS_2130968683_1 = new int[]{2130968683};
    /**
     * Single entry; INDEX_0 reads 2130968683.
     */
    public static final int ATTRS_2130968683_1_INDEX_0 = 0;
    public static final int[] ATTRS_16842804_12 = new int[]{16842804, 16843087, 16843088, 2130968938, 2130968941,
            2130969000, 2130969117, 2130969136,
            2130969468, 2130969742, 2130969743, 2130969891};
    /**
     * Twenty-seven entries: seven lower-range ids, then twenty upper-range ids.
     */
    public static final int[] ATTRS_16842804_27 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088,
            16843296, 16843364, 2130968634, 2130968635,
            2130968648, 2130968807, 2130968869, 2130968940, 2130969123, 2130969128, 2130969136, 2130969157,
            2130969228, 2130969571, 2130969572, 2130969603, 2130969604, 2130969605, 2130969749, 2130969758,
            2130969959, 2130969974};
    public static final int[] ATTRS_2130968899_10 = new int[]{2130968899, 2130968900, 2130968901, 2130968902,
            2130968903, 2130968905, 2130968906, 2130968907,
            2130968908, 2130968909};
    /**
     * 2130968904 is left out of this run, so position k holds 2130968899 + k for k up to 4 and
     * 2130968900 + k from 5 on. For example, INDEX_5 reads 2130968905 and INDEX_9 reads
     * 2130968909. The missing id sits at position 8 of ATTRS_16842964_22.
     */
    public static final int ATTRS_2130968899_10_INDEX_0 = 0;
    public static final int ATTRS_2130968899_10_INDEX_1 = 1;
    public static final int ATTRS_2130968899_10_INDEX_2 = 2;
    public static final int ATTRS_2130968899_10_INDEX_3 = 3;
    public static final int ATTRS_2130968899_10_INDEX_4 = 4;
    public static final int ATTRS_2130968899_10_INDEX_5 = 5;
    public static final int ATTRS_2130968899_10_INDEX_6 = 6;
    public static final int ATTRS_2130968899_10_INDEX_7 = 7;
    public static final int ATTRS_2130968899_10_INDEX_8 = 8;
    public static final int ATTRS_2130968899_10_INDEX_9 = 9;
    public static final int[] ATTRS_2130968886_11 = new int[]{2130968886, 2130968887, 2130968888, 2130968889,
            2130968890, 2130968891, 2130968892, 2130969618,
            2130969626, 2130969742, 2130969743};
    /**
     * The named positions are 0 to 6, 9 and 10. INDEX_0 to INDEX_6 read 2130968886 to 2130968892,
     * INDEX_9 reads 2130969742 and INDEX_10 reads 2130969743. Positions 7 and 8 (2130969618 and
     * 2130969626) have no constant.
     */
    public static final int ATTRS_2130968886_11_INDEX_0 = 0;
    public static final int ATTRS_2130968886_11_INDEX_1 = 1;
    public static final int ATTRS_2130968886_11_INDEX_2 = 2;
    public static final int ATTRS_2130968886_11_INDEX_3 = 3;
    public static final int ATTRS_2130968886_11_INDEX_4 = 4;
    public static final int ATTRS_2130968886_11_INDEX_5 = 5;
    public static final int ATTRS_2130968886_11_INDEX_6 = 6;
    public static final int ATTRS_2130968886_11_INDEX_9 = 9;
    public static final int ATTRS_2130968886_11_INDEX_10 = 10;
    public static final int[] ATTRS_16843039_8 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968678,
            2130968898, 2130969618, 2130969626};
    /**
     * The named positions run from 2 to 6. Because the first five entries match ATTRS_16843039_24,
     * INDEX_2 to INDEX_4 read 16843840, 2130968664 and 2130968678 in either set. At position 5
     * they diverge: 2130968898 here and 2130968679 there. INDEX_6 reads 2130969618.
     */
    public static final int ATTRS_16843039_8_INDEX_2 = 2;
    public static final int ATTRS_16843039_8_INDEX_3 = 3;
    public static final int ATTRS_16843039_8_INDEX_4 = 4;
    public static final int ATTRS_16843039_8_INDEX_5 = 5;
    public static final int ATTRS_16843039_8_INDEX_6 = 6;
    /**
     * Twenty-three entries. Positions 12 to 14 run 2130969876 to 2130969878, and positions 19 to
     * 21 run 2130969925 to 2130969927.
     */
    public static final int[] ATTRS_16842766_23 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487,
            2130969126, 2130969127, 2130969218, 2130969219,
            2130969410, 2130969871, 2130969872, 2130969876, 2130969877, 2130969878, 2130969882, 2130969883,
            2130969884, 2130969888, 2130969925, 2130969926, 2130969927, 2130969932};
    /**
     * Three consecutive ids, 2130969655 to 2130969657.
     */
    public static final int[] ATTRS_2130969655_3 = new int[]{2130969655, 2130969656, 2130969657};
    public static final int[] ATTRS_16843039_10 = new int[]{16843039, 2130968613, 2130968637, 2130968661,
            2130968664, 2130968665, 2130969000, 2130969389,
            2130969618, 2130969626};
    /**
     * All ten positions are named. INDEX_4 reads 2130968664, INDEX_6 reads 2130969000 and INDEX_9
     * reads 2130969626.
     */
    public static final int ATTRS_16843039_10_INDEX_0 = 0;
    public static final int ATTRS_16843039_10_INDEX_1 = 1;
    public static final int ATTRS_16843039_10_INDEX_2 = 2;
    public static final int ATTRS_16843039_10_INDEX_3 = 3;
    public static final int ATTRS_16843039_10_INDEX_4 = 4;
    public static final int ATTRS_16843039_10_INDEX_5 = 5;
    public static final int ATTRS_16843039_10_INDEX_6 = 6;
    public static final int ATTRS_16843039_10_INDEX_7 = 7;
    public static final int ATTRS_16843039_10_INDEX_8 = 8;
    public static final int ATTRS_16843039_10_INDEX_9 = 9;
    public static final int[] ATTRS_16842930_5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969532};
    /**
     * Shares its first entry and count with ATTRS_16842960_2_TO_16843161; only the last entry,
     * 2130968877 here, separates the two names.
     */
    public static final int[] ATTRS_16842960_2_TO_2130968877 = new int[]{16842960, 2130968877};
    /**
     * Entry for entry the same as ATTRS_16843036_6, but a distinct array object, so == between the
     * two is false.
     */
    public static final int[] ATTRS_16843036_6_COPY = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    public static final int[] ATTRS_16843161_1 = new int[]{16843161};
    public static final int[] ATTRS_2130968942_1 = new int[]{2130968942};
    /**
     * Fourteen entries. Positions 8 to 10 run 2130969879 to 2130969881 consecutively.
     */
    public static final int[] ATTRS_16843044_14 = new int[]{16843044, 16843045, 16843074, 2130969640, 2130969668,
            2130969762, 2130969763, 2130969767,
            2130969879, 2130969880, 2130969881, 2130969924, 2130969934, 2130969935};
    public static final int[] ATTRS_2130969960_1 = new int[]{2130969960};
    /**
     * INDEX_0 reads 2130969960. The same id is at 1 in ATTRS_2130968727_2 and at 10 in
     * ATTRS_16843015_11.
     */
    public static final int ATTRS_2130969960_1_INDEX_0 = 0;
    /**
     * Three lower-range entries, with 16842994 at position 1.
     */
    public static final int[] ATTRS_16842754_3 = new int[]{16842754, 16842994, 16843087};
    public static final int[] ATTRS_2130969770_27 = new int[]{2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969776, 2130969777,
            2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785,
            2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969793, 2130969794,
            2130969796, 2130969797, 2130969798};
    /**
     * Position k holds 2130969770 + k for k from 0 to 21 (INDEX_21 reads 2130969791). The run then
     * skips 2130969792 and 2130969795, so INDEX_22 reads 2130969793, INDEX_24 reads 2130969796 and
     * INDEX_26 reads 2130969798.
     */
    public static final int ATTRS_2130969770_27_INDEX_0 = 0;
    public static final int ATTRS_2130969770_27_INDEX_1 = 1;
    public static final int ATTRS_2130969770_27_INDEX_2 = 2;
    public static final int ATTRS_2130969770_27_INDEX_3 = 3;
    public static final int ATTRS_2130969770_27_INDEX_4 = 4;
    public static final int ATTRS_2130969770_27_INDEX_5 = 5;
    public static final int ATTRS_2130969770_27_INDEX_6 = 6;
    public static final int ATTRS_2130969770_27_INDEX_7 = 7;
    public static final int ATTRS_2130969770_27_INDEX_8 = 8;
    public static final int ATTRS_2130969770_27_INDEX_9 = 9;
    public static final int ATTRS_2130969770_27_INDEX_10 = 10;
    public static final int ATTRS_2130969770_27_INDEX_11 = 11;
    public static final int ATTRS_2130969770_27_INDEX_12 = 12;
    public static final int ATTRS_2130969770_27_INDEX_13 = 13;
    public static final int ATTRS_2130969770_27_INDEX_14 = 14;
    public static final int ATTRS_2130969770_27_INDEX_15 = 15;
    public static final int ATTRS_2130969770_27_INDEX_16 = 16;
    public static final int ATTRS_2130969770_27_INDEX_17 = 17;
    public static final int ATTRS_2130969770_27_INDEX_18 = 18;
    public static final int ATTRS_2130969770_27_INDEX_19 = 19;
    public static final int ATTRS_2130969770_27_INDEX_20 = 20;
    public static final int ATTRS_2130969770_27_INDEX_21 = 21;
    public static final int ATTRS_2130969770_27_INDEX_22 = 22;
    public static final int ATTRS_2130969770_27_INDEX_23 = 23;
    public static final int ATTRS_2130969770_27_INDEX_24 = 24;
    public static final int ATTRS_2130969770_27_INDEX_25 = 25;
    public static final int ATTRS_2130969770_27_INDEX_26 = 26;
    public static final int[] ATTRS_16842901_16 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969105, 2130969114, 2130969804, 2130969859};
    /**
     * The named positions are 0 to 10, 12 and 14. Positions 0 to 3 run 16842901 to 16842904, but
     * INDEX_4 reads 16842906 because 16842905 is absent. INDEX_12 reads 2130969105 and INDEX_14
     * reads 2130969804.
     */
    public static final int ATTRS_16842901_16_INDEX_0 = 0;
    public static final int ATTRS_16842901_16_INDEX_1 = 1;
    public static final int ATTRS_16842901_16_INDEX_2 = 2;
    public static final int ATTRS_16842901_16_INDEX_3 = 3;
    public static final int ATTRS_16842901_16_INDEX_4 = 4;
    public static final int ATTRS_16842901_16_INDEX_5 = 5;
    public static final int ATTRS_16842901_16_INDEX_6 = 6;
    public static final int ATTRS_16842901_16_INDEX_7 = 7;
    public static final int ATTRS_16842901_16_INDEX_8 = 8;
    public static final int ATTRS_16842901_16_INDEX_9 = 9;
    public static final int ATTRS_16842901_16_INDEX_10 = 10;
    public static final int ATTRS_16842901_16_INDEX_12 = 12;
    public static final int ATTRS_16842901_16_INDEX_14 = 14;
    public static final int[] ATTRS_2130969854_1 = new int[]{2130969854};
    /**
     * Single entry; INDEX_0 reads 2130969854.
     */
    public static final int ATTRS_2130969854_1_INDEX_0 = 0;
    public static final int[] ATTRS_16842766_72 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088,
            16843095, 16843098, 2130968699, 2130968700,
            2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
            2130968709, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130969008,
            2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969024,
            2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969031, 2130969032, 2130969036,
            2130969130, 2130969131, 2130969132, 2130969133, 2130969139, 2130969140, 2130969141, 2130969142,
            2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969518, 2130969519, 2130969520,
            2130969547, 2130969548, 2130969549, 2130969618, 2130969626, 2130969723, 2130969724, 2130969725,
            2130969726, 2130969727, 2130969728, 2130969729, 2130969755, 2130969756, 2130969757};
    /**
     * INDEX_7 to INDEX_17 read 2130968699 to 2130968709 consecutively. INDEX_59 reads 2130969549,
     * INDEX_62 reads 2130969723 and INDEX_71 reads 2130969757. Positions 60 and 61, which hold
     * 2130969618 and 2130969626, have no constant here.
     */
    public static final int ATTRS_16842766_72_INDEX_0 = 0;
    public static final int ATTRS_16842766_72_INDEX_1 = 1;
    public static final int ATTRS_16842766_72_INDEX_2 = 2;
    public static final int ATTRS_16842766_72_INDEX_3 = 3;
    public static final int ATTRS_16842766_72_INDEX_4 = 4;
    public static final int ATTRS_16842766_72_INDEX_5 = 5;
    public static final int ATTRS_16842766_72_INDEX_6 = 6;
    public static final int ATTRS_16842766_72_INDEX_7 = 7;
    public static final int ATTRS_16842766_72_INDEX_8 = 8;
    public static final int ATTRS_16842766_72_INDEX_9 = 9;
    public static final int ATTRS_16842766_72_INDEX_10 = 10;
    public static final int ATTRS_16842766_72_INDEX_11 = 11;
    public static final int ATTRS_16842766_72_INDEX_12 = 12;
    public static final int ATTRS_16842766_72_INDEX_13 = 13;
    public static final int ATTRS_16842766_72_INDEX_14 = 14;
    public static final int ATTRS_16842766_72_INDEX_15 = 15;
    public static final int ATTRS_16842766_72_INDEX_16 = 16;
    public static final int ATTRS_16842766_72_INDEX_17 = 17;
    public static final int ATTRS_16842766_72_INDEX_18 = 18;
    public static final int ATTRS_16842766_72_INDEX_19 = 19;
    public static final int ATTRS_16842766_72_INDEX_20 = 20;
    public static final int ATTRS_16842766_72_INDEX_21 = 21;
    public static final int ATTRS_16842766_72_INDEX_22 = 22;
    public static final int ATTRS_16842766_72_INDEX_23 = 23;
    public static final int ATTRS_16842766_72_INDEX_24 = 24;
    public static final int ATTRS_16842766_72_INDEX_25 = 25;
    public static final int ATTRS_16842766_72_INDEX_26 = 26;
    public static final int ATTRS_16842766_72_INDEX_27 = 27;
    public static final int ATTRS_16842766_72_INDEX_28 = 28;
    public static final int ATTRS_16842766_72_INDEX_29 = 29;
    public static final int ATTRS_16842766_72_INDEX_30 = 30;
    public static final int ATTRS_16842766_72_INDEX_31 = 31;
    public static final int ATTRS_16842766_72_INDEX_32 = 32;
    public static final int ATTRS_16842766_72_INDEX_33 = 33;
    public static final int ATTRS_16842766_72_INDEX_34 = 34;
    public static final int ATTRS_16842766_72_INDEX_35 = 35;
    public static final int ATTRS_16842766_72_INDEX_36 = 36;
    public static final int ATTRS_16842766_72_INDEX_37 = 37;
    public static final int ATTRS_16842766_72_INDEX_38 = 38;
    public static final int ATTRS_16842766_72_INDEX_39 = 39;
    public static final int ATTRS_16842766_72_INDEX_40 = 40;
    public static final int ATTRS_16842766_72_INDEX_41 = 41;
    public static final int ATTRS_16842766_72_INDEX_42 = 42;
    public static final int ATTRS_16842766_72_INDEX_43 = 43;
    public static final int ATTRS_16842766_72_INDEX_44 = 44;
    public static final int ATTRS_16842766_72_INDEX_45 = 45;
    public static final int ATTRS_16842766_72_INDEX_46 = 46;
    public static final int ATTRS_16842766_72_INDEX_47 = 47;
    public static final int ATTRS_16842766_72_INDEX_48 = 48;
    public static final int ATTRS_16842766_72_INDEX_49 = 49;
    public static final int ATTRS_16842766_72_INDEX_50 = 50;
    public static final int ATTRS_16842766_72_INDEX_51 = 51;
    public static final int ATTRS_16842766_72_INDEX_52 = 52;
    public static final int ATTRS_16842766_72_INDEX_53 = 53;
    public static final int ATTRS_16842766_72_INDEX_54 = 54;
    public static final int ATTRS_16842766_72_INDEX_55 = 55;
    public static final int ATTRS_16842766_72_INDEX_56 = 56;
    public static final int ATTRS_16842766_72_INDEX_57 = 57;
    public static final int ATTRS_16842766_72_INDEX_58 = 58;
    public static final int ATTRS_16842766_72_INDEX_59 = 59;
    public static final int ATTRS_16842766_72_INDEX_62 = 62;
    public static final int ATTRS_16842766_72_INDEX_63 = 63;
    public static final int ATTRS_16842766_72_INDEX_64 = 64;
    public static final int ATTRS_16842766_72_INDEX_65 = 65;
    public static final int ATTRS_16842766_72_INDEX_66 = 66;
    public static final int ATTRS_16842766_72_INDEX_67 = 67;
    public static final int ATTRS_16842766_72_INDEX_68 = 68;
    public static final int ATTRS_16842766_72_INDEX_69 = 69;
    public static final int ATTRS_16842766_72_INDEX_70 = 70;
    public static final int ATTRS_16842766_72_INDEX_71 = 71;
    public static final int[] ATTRS_16842804_3_TO_2130969018 = new int[]{16842804, 2130969017, 2130969018};
    /**
     * INDEX_0 reads 16842804, INDEX_1 reads 2130969017 and INDEX_2 reads 2130969018.
     */
    public static final int ATTRS_16842804_3_TO_2130969018_INDEX_0 = 0;
    public static final int ATTRS_16842804_3_TO_2130969018_INDEX_1 = 1;
    public static final int ATTRS_16842804_3_TO_2130969018_INDEX_2 = 2;
    /**
     * Thirty entries. Positions 5 to 10 run 2130968880 to 2130968885 consecutively; the same six
     * ids sit at positions 3 to 8 of ATTRS_2130968655_29.
     */
    public static final int[] ATTRS_16842927_30 = new int[]{16842927, 16843072, 2130968717, 2130968815,
            2130968816, 2130968880, 2130968881, 2130968882,
            2130968883, 2130968884, 2130968885, 2130969330, 2130969332, 2130969390, 2130969399, 2130969466,
            2130969467, 2130969532, 2130969750, 2130969752, 2130969753, 2130969892, 2130969896, 2130969897,
            2130969898, 2130969899, 2130969900, 2130969901, 2130969904, 2130969905};
    /**
     * Eight entries: seven lower-range ids followed by 2130968664.
     */
    public static final int[] ATTRS_16842804_8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071,
            16843072, 16843087, 2130968664};
    /**
     * Twelve entries. The first eleven equal positions 1 to 11 of ATTRS_16843551_19, so a position
     * here is one less than the position of the same id there.
     */
    public static final int[] ATTRS_16843552_12 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969936};
    /**
     * Eleven entries: 16842960 at position 0 and ten upper-range ids after it.
     */
    public static final int[] ATTRS_16842960_11 = new int[]{16842960, 2130968654, 2130968873, 2130968874,
            2130968994, 2130969230, 2130969455, 2130969506,
            2130969721, 2130969937, 2130969939};
    /**
     * Five entries. Positions 1 to 4 run 2130969585 to 2130969588 consecutively.
     */
    public static final int[] ATTRS_2130968877_5 = new int[]{2130968877, 2130969585, 2130969586, 2130969587,
            2130969588};
    public static final int[] ATTRS_16842752_5 = new int[]{16842752, 16842970, 2130969492, 2130969495, 2130969869};
    /**
     * Three entries in the same order as positions 0, 6 and 7 of ATTRS_16842964_22.
     */
    public static final int[] ATTRS_16842964_3 = new int[]{16842964, 2130968664, 2130968665};
    public static final int[] ATTRS_16842948_1 = new int[]{16842948};
    /**
     * Three lower-range entries; 16842994 and 16842995 at positions 1 and 2 are consecutive.
     */
    public static final int[] ATTRS_16842960_3 = new int[]{16842960, 16842994, 16842995};
}
