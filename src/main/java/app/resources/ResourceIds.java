/*
 * Holds fixed tables of integer ids. Each public int array lists ids in a set order, and for some
 * arrays a run of int constants gives the position of an entry, so that ATTRS_n[ATTRS_n_INDEX_k]
 * picks one id out of ATTRS_n. There are no methods, and nothing changes after class
 * initialization; readers only index into the arrays. An array and its position constants are tied
 * by order alone, so moving, adding or removing an entry shifts every later position and silently
 * changes which id each constant picks. Many ids recur across arrays at different positions, so a
 * position taken from one array does not carry over to another.
 */
package app.resources;

/**
 * Attribute id arrays together with the indices of their entries.
 */
public final class ResourceIds {
    /**
     * ATTRS_1 holds 29 ids in ascending order and has no position constants, so a reader must use
     * literal positions. Five of its ids also appear in ATTRS_5 but at other places. For example,
     * 2130903494 sits at position 13 here and at position 3 in ATTRS_5.
     */
    public static final int[] ATTRS_1 = new int[]{2130903100, 2130903107, 2130903108, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903334, 2130903350, 2130903351, 2130903382, 2130903494, 2130903501, 2130903507, 2130903508, 2130903512, 2130903525, 2130903547, 2130903662, 2130903778, 2130903824, 2130903831, 2130903832, 2130903930, 2130903934, 2130904049, 2130904063};
    /**
     * Single-entry array whose only valid position is 0. The same id opens ATTRS_43, ATTRS_68 and
     * ATTRS_101, so ATTRS_2[0] equals position 0 of each of them.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};
    /**
     * The single id 16843071 recurs inside longer arrays. It is position 0 in ATTRS_27 and
     * position 4 in ATTRS_133, so the index needed to reach it depends on which array is read.
     */
    public static final int[] ATTRS_3 = new int[]{16843071};
    /**
     * Length 0: a loop over it runs zero times, and reading any position, including 0, throws
     * ArrayIndexOutOfBoundsException. Each evaluation of new int[0] yields its own object, so
     * ATTRS_4 and ATTRS_14 are equal by content but are not the same reference.
     */
    public static final int[] ATTRS_4 = new int[0];
    public static final int[] ATTRS_5 = new int[]{2130903100, 2130903107, 2130903229, 2130903494, 2130903934, 2130904063};
    /**
     * Like most arrays here, ATTRS_6 comes without position constants. Where constants exist, they
     * follow their array directly and carry its name.
     */
    public static final int[] ATTRS_6 = new int[]{2130903406, 2130903531};
    public static final int[] ATTRS_7 = new int[]{16842994, 2130903160, 2130903163, 2130903651, 2130903652, 2130903774, 2130903883, 2130903889};
    /**
     * ATTRS_8 and ATTRS_121 list the same six ids in the same order but are two separate objects:
     * == between them is false, while java.util.Arrays.equals returns true. final fixes only the
     * reference, so a write to an element of one array is seen by every reader of that array and
     * not by readers of the other.
     */
    public static final int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is position 1 here, position 0 in ATTRS_10 and the only entry of ATTRS_122.
     * Reaching that one id therefore needs index 1, 0 or 0 depending on the array.
     */
    public static final int[] ATTRS_9 = new int[]{16842960, 16843161};
    public static final int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * ATTRS_11 has eight entries and a constant for every position from 0 through 7. For example,
     * ATTRS_11[ATTRS_11_INDEX_3] is 2130903382, an id that also appears in ATTRS_1, ATTRS_22 and
     * ATTRS_46 at other positions.
     */
    public static final int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130903382, 2130903407, 2130903641, 2130903642, 2130903920};
    /**
     * Each position constant is a compile-time constant, so Java copies its value into the classes
     * that read it when those classes are compiled. Changing a value here without recompiling them
     * leaves them indexing the old position.
     */
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int[] ATTRS_12 = new int[]{2130903911, 2130903912, 2130903916, 2130903917};
    /**
     * ATTRS_13 has three entries and the constants 0, 1 and 2, one per entry, so every id in it is
     * reachable by name.
     */
    public static final int[] ATTRS_13 = new int[]{2130903638, 2130903639, 2130903640};
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_13_INDEX_2 = 2;
    /**
     * A second empty array. Like ATTRS_4 it has no valid position, so code that indexes it must
     * check its length first.
     */
    public static final int[] ATTRS_14 = new int[0];
    public static final int[] ATTRS_15 = new int[]{16843033, 2130903902, 2130904047, 2130904048};
    public static final int[] ATTRS_16 = new int[]{16843074, 2130904043, 2130904044, 2130904045};
    public static final int[] ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Begins with 16842804, the same first id as ATTRS_17, ATTRS_29, ATTRS_86, ATTRS_131 and
     * ATTRS_133. The four ids that close ATTRS_128 also appear here, but with 2130903573 and
     * 2130903644 between them, so their positions differ between the two arrays.
     */
    public static final int[] ATTRS_18 = new int[]{16842804, 2130903094, 2130903095, 2130903096, 2130903097, 2130903098, 2130903363, 2130903364, 2130903365, 2130903366, 2130903368, 2130903369, 2130903370, 2130903371, 2130903386, 2130903438, 2130903474, 2130903483, 2130903573, 2130903644, 2130903976, 2130904025};
    /**
     * ATTRS_19 is a long ascending list with no position constants. Its ids are reached only by
     * literal position, so any insertion moves every later id.
     */
    public static final int[] ATTRS_19 = new int[]{16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903093, 2130903133, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903165, 2130903166, 2130903182, 2130903193, 2130903242, 2130903243, 2130903244, 2130903246, 2130903247, 2130903248, 2130903249, 2130903267, 2130903269, 2130903280, 2130903306, 2130903347, 2130903348, 2130903349, 2130903353, 2130903358, 2130903375, 2130903376, 2130903379, 2130903380, 2130903381, 2130903507, 2130903523, 2130903647, 2130903648, 2130903649, 2130903650, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903802, 2130903803, 2130903804, 2130903823, 2130903825, 2130903836, 2130903838, 2130903839, 2130903840, 2130903858, 2130903859, 2130903860, 2130903861, 2130903899, 2130903900, 2130903942, 2130903999, 2130904001, 2130904002, 2130904003, 2130904005, 2130904006, 2130904007, 2130904008, 2130904014, 2130904015, 2130904066, 2130904067, 2130904069, 2130904070, 2130904103, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121};
    public static final int[] ATTRS_20 = new int[]{2130903101, 2130903111, 2130903112, 2130903114, 2130903115, 2130903116, 2130903509, 2130903510, 2130903715, 2130903784, 2130904101, 2130904102};
    public static final int[] ATTRS_21 = new int[]{16843065, 2130903499, 2130903526, 2130903726, 2130903876, 2130903878, 2130904078, 2130904081, 2130904086};
    public static final int[] ATTRS_22 = new int[]{2130903109, 2130903382, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903502, 2130903723, 2130903777, 2130903795, 2130903797, 2130903798, 2130903846};
    public static final int[] ATTRS_23 = new int[]{16843072, 2130903541};
    /**
     * ATTRS_24 has 22 entries, but constants exist only for positions 0 through 20. Position 21,
     * which holds 2130903872, has no constant. ATTRS_24_INDEX_20 picks 2130903864.
     */
    public static final int[] ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130903109, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903129, 2130903130, 2130903131, 2130903489, 2130903667, 2130903668, 2130903669, 2130903795, 2130903797, 2130903798, 2130903801, 2130903864, 2130903872};
    /**
     * Worked case: ATTRS_24_INDEX_3 is 3, which picks 2130903109, the first id after the three
     * leading ids 16843039, 16843040 and 16843840.
     */
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_24_INDEX_20 = 20;
    public static final int[] ATTRS_25 = new int[]{2130903081};
    public static final int[] ATTRS_26 = new int[]{2130903835, 2130903875};
    /**
     * Position 0 holds the id of ATTRS_3 and position 1 holds the first id of ATTRS_23. Its
     * trailing ids 2130903297, 2130903298, 2130903300, 2130903301 and 2130903303 also appear in
     * ATTRS_115. There, 2130903299 and 2130903302 sit between them, so the positions shift.
     */
    public static final int[] ATTRS_27 = new int[]{16843071, 16843072, 2130903169, 2130903170, 2130903171, 2130903173, 2130903174, 2130903175, 2130903297, 2130903298, 2130903300, 2130903301, 2130903303};
    public static final int[] ATTRS_28 = new int[]{16843016, 2130903179, 2130903180, 2130903181};
    /**
     * ATTRS_29 has 42 entries, at positions 0 through 41. No constant exists for position 2
     * (16842904) or position 38 (2130903872), so the run below jumps from INDEX_1 to INDEX_3 and
     * from INDEX_37 to INDEX_39.
     */
    public static final int[] ATTRS_29 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903185, 2130903186, 2130903190, 2130903191, 2130903194, 2130903195, 2130903196, 2130903198, 2130903199, 2130903200, 2130903201, 2130903202, 2130903203, 2130903204, 2130903209, 2130903210, 2130903211, 2130903213, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228, 2130903396, 2130903500, 2130903513, 2130903517, 2130903848, 2130903864, 2130903872, 2130903880, 2130904016, 2130904026};
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_1 = 1;
    /**
     * Each constant's name matches its value, so a missing name means that position has no
     * constant; nothing is renumbered. ATTRS_29_INDEX_3 still picks the fourth id, 16842923.
     */
    public static final int ATTRS_29_INDEX_3 = 3;
    public static final int ATTRS_29_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_9 = 9;
    public static final int ATTRS_29_INDEX_10 = 10;
    public static final int ATTRS_29_INDEX_11 = 11;
    public static final int ATTRS_29_INDEX_12 = 12;
    public static final int ATTRS_29_INDEX_13 = 13;
    public static final int ATTRS_29_INDEX_14 = 14;
    public static final int ATTRS_29_INDEX_15 = 15;
    public static final int ATTRS_29_INDEX_16 = 16;
    public static final int ATTRS_29_INDEX_17 = 17;
    public static final int ATTRS_29_INDEX_18 = 18;
    public static final int ATTRS_29_INDEX_19 = 19;
    public static final int ATTRS_29_INDEX_20 = 20;
    public static final int ATTRS_29_INDEX_21 = 21;
    public static final int ATTRS_29_INDEX_22 = 22;
    public static final int ATTRS_29_INDEX_23 = 23;
    public static final int ATTRS_29_INDEX_24 = 24;
    public static final int ATTRS_29_INDEX_25 = 25;
    public static final int ATTRS_29_INDEX_26 = 26;
    public static final int ATTRS_29_INDEX_27 = 27;
    public static final int ATTRS_29_INDEX_28 = 28;
    public static final int ATTRS_29_INDEX_29 = 29;
    public static final int ATTRS_29_INDEX_30 = 30;
    public static final int ATTRS_29_INDEX_31 = 31;
    public static final int ATTRS_29_INDEX_32 = 32;
    public static final int ATTRS_29_INDEX_33 = 33;
    public static final int ATTRS_29_INDEX_34 = 34;
    public static final int ATTRS_29_INDEX_35 = 35;
    public static final int ATTRS_29_INDEX_36 = 36;
    public static final int ATTRS_29_INDEX_37 = 37;
    /**
     * ATTRS_29_INDEX_39 picks 2130903880. The last two constants reach 2130904016 and 2130904026,
     * the final entries.
     */
    public static final int ATTRS_29_INDEX_39 = 39;
    public static final int ATTRS_29_INDEX_40 = 40;
    public static final int ATTRS_29_INDEX_41 = 41;
    /**
     * Shares 2130903862 and 2130903891 with ATTRS_75. There they sit at positions 1 and 2 and have
     * constants; here they are positions 4 and 6 and have none.
     */
    public static final int[] ATTRS_30 = new int[]{2130903184, 2130903205, 2130903206, 2130903207, 2130903862, 2130903890, 2130903891};
    public static final int[] ATTRS_31 = new int[]{2130903527, 2130903529, 2130903530};
    /**
     * ATTRS_32 and ATTRS_33 each have one constant per entry. The id at ATTRS_33_INDEX_1,
     * 2130903698, is also the sole entry of ATTRS_107, so ATTRS_33[ATTRS_33_INDEX_1] and
     * ATTRS_107[ATTRS_107_INDEX_0] give the same id.
     */
    public static final int[] ATTRS_32 = new int[]{2130903218, 2130903221};
    public static final int ATTRS_32_INDEX_0 = 0;
    public static final int ATTRS_32_INDEX_1 = 1;
    public static final int[] ATTRS_33 = new int[]{2130903219, 2130903698, 2130903863};
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_33_INDEX_1 = 1;
    public static final int ATTRS_33_INDEX_2 = 2;
    public static final int[] ATTRS_34 = new int[]{2130903233, 2130903234, 2130903235, 2130903304, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903423, 2130903485, 2130903718, 2130903853, 2130903855, 2130903921, 2130904049, 2130904051, 2130904052, 2130904059, 2130904062, 2130904065};
    public static final int[] ATTRS_35 = new int[]{2130903582, 2130903583};
    public static final int[] ATTRS_36 = new int[]{16843173, 16843551, 16844359, 2130903082, 2130903569};
    public static final int[] ATTRS_37 = new int[]{16843015, 2130903157, 2130903167, 2130903168};
    /**
     * ATTRS_38, ATTRS_39 and ATTRS_41 each contain the ascending run from 2130903584 through
     * 2130903634 with 2130903626 absent; that id appears in ATTRS_43 instead. Each array has
     * different ids before the run, so the run starts at a different position in each.
     */
    public static final int[] ATTRS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903085, 2130903118, 2130903119, 2130903120, 2130903178, 2130903287, 2130903362, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903768, 2130903769, 2130903810, 2130903817, 2130904090, 2130904092, 2130904104};
    /**
     * Unlike ATTRS_38, this array includes 16842965 through 16842969 near its start and ends with
     * 2130903637. It lacks several of ATTRS_38's later ids, such as 2130903085 and 2130903362.
     */
    public static final int[] ATTRS_39 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903118, 2130903119, 2130903120, 2130903178, 2130903284, 2130903287, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903576, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903637};
    public static final int[] ATTRS_40 = new int[]{2130903289, 2130903821};
    /**
     * Matches ATTRS_38 except that it adds 16843189, 16843190 and 2130903346 and lacks ATTRS_38's
     * final 2130904104. Every id after the first addition moves two or three places later, so a
     * position that is valid in ATTRS_38 picks a different id here.
     */
    public static final int[] ATTRS_41 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903085, 2130903118, 2130903119, 2130903120, 2130903178, 2130903287, 2130903346, 2130903362, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903768, 2130903769, 2130903810, 2130903817, 2130904090, 2130904092};
    public static final int[] ATTRS_42 = new int[]{2130903568, 2130903919};
    public static final int[] ATTRS_43 = new int[]{16842931, 2130903579, 2130903580, 2130903581, 2130903626, 2130903635, 2130903636};
    public static final int[] ATTRS_44 = new int[]{2130903092, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903335, 2130903336};
    public static final int[] ATTRS_45 = new int[]{2130903090, 2130903091, 2130903117, 2130903241, 2130903367, 2130903488, 2130903898, 2130904028};
    public static final int[] ATTRS_46 = new int[]{2130903382};
    public static final int[] ATTRS_47 = new int[]{2130903232, 2130903382, 2130903417, 2130903500, 2130903880, 2130903884};
    /**
     * Both entries of ATTRS_48 have constants. ATTRS_50 holds only ATTRS_48's first id, so index 0
     * of either array gives 2130903121.
     */
    public static final int[] ATTRS_48 = new int[]{2130903121, 2130903122};
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_48_INDEX_1 = 1;
    public static final int[] ATTRS_49 = new int[]{16842766, 2130903109, 2130903110, 2130903132, 2130903382, 2130903396, 2130903431, 2130903432, 2130903500, 2130903511, 2130903717, 2130903830, 2130903848, 2130903864, 2130903872, 2130903880, 2130904098};
    public static final int[] ATTRS_50 = new int[]{2130903121};
    public static final int ATTRS_50_INDEX_0 = 0;
    public static final int[] ATTRS_51 = new int[]{2130903558, 2130903645};
    public static final int[] ATTRS_52 = new int[]{2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481};
    public static final int[] ATTRS_53 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903473, 2130903482, 2130903483, 2130903484, 2130904097};
    /**
     * ATTRS_54 covers all three of its entries with constants 0, 1 and 2.
     */
    public static final int[] ATTRS_54 = new int[]{16843017, 16843264, 2130903486};
    public static final int ATTRS_54_INDEX_0 = 0;
    public static final int ATTRS_54_INDEX_1 = 1;
    public static final int ATTRS_54_INDEX_2 = 2;
    /**
     * ATTRS_56 is ATTRS_55 without its middle entry. As a result, 16842961 is position 2 in
     * ATTRS_55 but position 1 in ATTRS_56.
     */
    public static final int[] ATTRS_55 = new int[]{16842755, 16842960, 16842961};
    public static final int[] ATTRS_56 = new int[]{16842755, 16842961};
    public static final int[] ATTRS_57 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_58 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_59 = new int[]{2130903084, 2130903151, 2130903305, 2130903325, 2130903793, 2130903849, 2130903850, 2130903851, 2130904106};
    public static final int[] ATTRS_60 = new int[]{2130903667, 2130903668, 2130903669, 2130903795, 2130903797, 2130903798, 2130903801};
    /**
     * ATTRS_61 has 18 entries. ATTRS_134 repeats its positions 1 through 11, so ATTRS_134[i]
     * equals ATTRS_61[i + 1]; for example, both ATTRS_134[0] and ATTRS_61[1] are 16843552.
     */
    public static final int[] ATTRS_61 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903327, 2130903487, 2130903768, 2130903770, 2130904090, 2130904092};
    /**
     * ATTRS_62 and ATTRS_64 agree on their first 16 entries and differ from position 16 on.
     * ATTRS_62[16] is 2130904108 while ATTRS_64[16] is 2130904107, and only ATTRS_62 holds
     * 2130904111.
     */
    public static final int[] ATTRS_62 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903327, 2130903487, 2130903768, 2130903770, 2130904090, 2130904092, 2130904108, 2130904109, 2130904110, 2130904111};
    public static final int[] ATTRS_63 = new int[]{2130903327, 2130903362, 2130903487, 2130903566, 2130903770, 2130903810, 2130903812, 2130903813, 2130903814, 2130903815, 2130903892, 2130904090};
    public static final int[] ATTRS_64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903327, 2130903487, 2130903768, 2130903770, 2130904090, 2130904092, 2130904107, 2130904108, 2130904109, 2130904110};
    public static final int[] ATTRS_65 = new int[]{2130903487, 2130903770, 2130903771, 2130903772, 2130903786, 2130903788, 2130903789, 2130904094, 2130904095, 2130904096};
    /**
     * Holds the same long run as ATTRS_38, but 2130903615 is also absent. Every id after
     * 2130903614 therefore sits one place earlier than a simple count of the range would suggest.
     */
    public static final int[] ATTRS_66 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903118, 2130903119, 2130903120, 2130903178, 2130903287, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903716, 2130903720, 2130903725, 2130903729};
    public static final int[] ATTRS_67 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903351, 2130903356, 2130903721, 2130903879};
    public static final int[] ATTRS_68 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_69 = new int[]{2130903524, 2130903528};
    public static final int[] ATTRS_70 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_71 = new int[]{2130903102, 2130903103, 2130903104, 2130903105};
    public static final int[] ATTRS_72 = new int[]{2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675};
    /**
     * ATTRS_73 has six entries and constants for every position from 0 through 5.
     */
    public static final int[] ATTRS_73 = new int[]{16843296, 16843916, 2130903885, 2130903886, 2130903887, 2130903888};
    public static final int ATTRS_73_INDEX_0 = 0;
    public static final int ATTRS_73_INDEX_1 = 1;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_73_INDEX_4 = 4;
    public static final int ATTRS_73_INDEX_5 = 5;
    /**
     * ATTRS_74 has 22 entries, but positions 17 and 18, which hold 2130903864 and 2130903872, have
     * no constants. The run below jumps from INDEX_16 to INDEX_19.
     */
    public static final int[] ATTRS_74 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903109, 2130903110, 2130903313, 2130903382, 2130903512, 2130903514, 2130903515, 2130903516, 2130903518, 2130903519, 2130903848, 2130903864, 2130903872, 2130903922, 2130903923, 2130904064};
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_74_INDEX_7 = 7;
    public static final int ATTRS_74_INDEX_8 = 8;
    public static final int ATTRS_74_INDEX_9 = 9;
    public static final int ATTRS_74_INDEX_10 = 10;
    public static final int ATTRS_74_INDEX_11 = 11;
    public static final int ATTRS_74_INDEX_12 = 12;
    public static final int ATTRS_74_INDEX_13 = 13;
    public static final int ATTRS_74_INDEX_14 = 14;
    public static final int ATTRS_74_INDEX_15 = 15;
    public static final int ATTRS_74_INDEX_16 = 16;
    /**
     * ATTRS_74_INDEX_19 picks 2130903922, and INDEX_21 picks the last entry, 2130904064.
     */
    public static final int ATTRS_74_INDEX_19 = 19;
    public static final int ATTRS_74_INDEX_20 = 20;
    public static final int ATTRS_74_INDEX_21 = 21;
    /**
     * ATTRS_75 has three entries and a constant for each of them.
     */
    public static final int[] ATTRS_75 = new int[]{2130903183, 2130903862, 2130903891};
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_2 = 2;
    /**
     * ATTRS_76 has ten entries. Constants exist for positions 1 to 4 and 6 to 9, but not for
     * position 0 (16843277) or position 5 (2130903783).
     */
    public static final int[] ATTRS_76 = new int[]{16843277, 2130903337, 2130903338, 2130903339, 2130903340, 2130903783, 2130903837, 2130904122, 2130904123, 2130904124};
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_3 = 3;
    public static final int ATTRS_76_INDEX_4 = 4;
    public static final int ATTRS_76_INDEX_6 = 6;
    public static final int ATTRS_76_INDEX_7 = 7;
    public static final int ATTRS_76_INDEX_8 = 8;
    public static final int ATTRS_76_INDEX_9 = 9;
    /**
     * All ten entries of ATTRS_77 have constants. Its first four ids, 16843191 through 16843194,
     * are positions 1 to 4 in ATTRS_74, so the same id needs index 0 here and index 1 there.
     */
    public static final int[] ATTRS_77 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903539, 2130903551, 2130903552, 2130903559, 2130903560, 2130903564};
    public static final int ATTRS_77_INDEX_0 = 0;
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_77_INDEX_6 = 6;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_77_INDEX_9 = 9;
    public static final int[] ATTRS_78 = new int[]{16843237, 2130903172, 2130903185, 2130903187, 2130903188, 2130903189, 2130903190, 2130903848, 2130903864, 2130903872, 2130903913, 2130903922, 2130903923};
    /**
     * ATTRS_79 has eleven entries and no constant for position 5 (2130903167). That id and the
     * last entry, 2130904099, together form ATTRS_82, where both have constants.
     */
    public static final int[] ATTRS_79 = new int[]{16843015, 2130903157, 2130903159, 2130903161, 2130903162, 2130903167, 2130903177, 2130903192, 2130903397, 2130903403, 2130904099};
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_79_INDEX_2 = 2;
    public static final int ATTRS_79_INDEX_3 = 3;
    public static final int ATTRS_79_INDEX_4 = 4;
    public static final int ATTRS_79_INDEX_6 = 6;
    public static final int ATTRS_79_INDEX_7 = 7;
    public static final int ATTRS_79_INDEX_8 = 8;
    public static final int ATTRS_79_INDEX_9 = 9;
    public static final int ATTRS_79_INDEX_10 = 10;
    public static final int[] ATTRS_80 = new int[]{2130903914, 2130903915};
    public static final int[] ATTRS_81 = new int[]{2130903352, 2130903354, 2130903355, 2130903357, 2130903574};
    /**
     * Index 1 gives 2130904099, the same id as ATTRS_125[0] and ATTRS_79[ATTRS_79_INDEX_10].
     */
    public static final int[] ATTRS_82 = new int[]{2130903167, 2130904099};
    public static final int ATTRS_82_INDEX_0 = 0;
    public static final int ATTRS_82_INDEX_1 = 1;
    /**
     * ATTRS_83 holds 2130903864 and 2130903872 with constants 0 and 1. These two ids sit at
     * positions without constants in ATTRS_74, ATTRS_101 and ATTRS_130, and the second one does so
     * in ATTRS_24 and ATTRS_29 as well. ATTRS_118 does give them constants, 8 and 9.
     */
    public static final int[] ATTRS_83 = new int[]{2130903864, 2130903872};
    public static final int ATTRS_83_INDEX_0 = 0;
    public static final int ATTRS_83_INDEX_1 = 1;
    public static final int[] ATTRS_84 = new int[]{2130904031, 2130904032, 2130904033, 2130904082, 2130904083, 2130904084};
    /**
     * ATTRS_85 and ATTRS_86 differ only at position 0. Both hold 16844159 and 2130903644 at
     * positions 1 and 2, so INDEX_1 and INDEX_2 pick the same id from either array.
     */
    public static final int[] ATTRS_85 = new int[]{16843958, 16844159, 2130903644};
    public static final int ATTRS_85_INDEX_0 = 0;
    public static final int ATTRS_85_INDEX_1 = 1;
    public static final int ATTRS_85_INDEX_2 = 2;
    public static final int[] ATTRS_86 = new int[]{16842804, 16844159, 2130903644};
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_86_INDEX_2 = 2;
    public static final int[] ATTRS_87 = new int[]{2130903220, 2130903567};
    public static final int[] ATTRS_88 = new int[]{2130903663, 2130903665, 2130903777, 2130903931, 2130904050};
    /**
     * Every id of ATTRS_89 except its last, 16843232, also appears in ATTRS_90. There they are
     * spread among other ids, so the positions differ.
     */
    public static final int[] ATTRS_89 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_90 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903083, 2130903290, 2130903518, 2130903519, 2130903785, 2130903877, 2130904072};
    public static final int[] ATTRS_91 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903829, 2130903924};
    public static final int[] ATTRS_92 = new int[]{2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735};
    public static final int[] ATTRS_93 = new int[]{2130903085, 2130903362, 2130903767, 2130903769, 2130903810, 2130904090};
    public static final int[] ATTRS_94 = new int[]{2130903787, 2130903790};
    public static final int[] ATTRS_95 = new int[]{2130903088, 2130903326, 2130903576, 2130903736, 2130903768, 2130903881};
    public static final int[] ATTRS_96 = new int[]{2130903341, 2130903577};
    public static final int[] ATTRS_97 = new int[]{2130903973, 2130903974, 2130903975};
    public static final int[] ATTRS_98 = new int[]{16843093, 16843097, 16843173, 2130903666, 2130903864};
    /**
     * ATTRS_99 has 14 entries and no constants. Many of its ids recur in ATTRS_101 at later
     * positions.
     */
    public static final int[] ATTRS_99 = new int[]{2130903109, 2130903382, 2130903537, 2130903538, 2130903543, 2130903544, 2130903548, 2130903549, 2130903550, 2130903562, 2130903563, 2130903564, 2130903572, 2130903722};
    public static final int[] ATTRS_100 = new int[]{2130903493, 2130903546, 2130903724, 2130903795, 2130903801};
    /**
     * ATTRS_101 has 35 entries. Constants cover positions 0 through 27 and 30 through 34.
     * Positions 28 and 29, which hold 2130903864 and 2130903872, have none.
     */
    public static final int[] ATTRS_101 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903135, 2130903354, 2130903355, 2130903373, 2130903382, 2130903493, 2130903538, 2130903540, 2130903542, 2130903543, 2130903544, 2130903545, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903561, 2130903564, 2130903565, 2130903722, 2130903864, 2130903872, 2130903925, 2130903926, 2130903927, 2130903928, 2130904073};
    public static final int ATTRS_101_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_3 = 3;
    public static final int ATTRS_101_INDEX_4 = 4;
    public static final int ATTRS_101_INDEX_5 = 5;
    public static final int ATTRS_101_INDEX_6 = 6;
    public static final int ATTRS_101_INDEX_7 = 7;
    public static final int ATTRS_101_INDEX_8 = 8;
    public static final int ATTRS_101_INDEX_9 = 9;
    public static final int ATTRS_101_INDEX_10 = 10;
    public static final int ATTRS_101_INDEX_11 = 11;
    public static final int ATTRS_101_INDEX_12 = 12;
    public static final int ATTRS_101_INDEX_13 = 13;
    public static final int ATTRS_101_INDEX_14 = 14;
    public static final int ATTRS_101_INDEX_15 = 15;
    public static final int ATTRS_101_INDEX_16 = 16;
    public static final int ATTRS_101_INDEX_17 = 17;
    public static final int ATTRS_101_INDEX_18 = 18;
    public static final int ATTRS_101_INDEX_19 = 19;
    public static final int ATTRS_101_INDEX_20 = 20;
    public static final int ATTRS_101_INDEX_21 = 21;
    public static final int ATTRS_101_INDEX_22 = 22;
    public static final int ATTRS_101_INDEX_23 = 23;
    public static final int ATTRS_101_INDEX_24 = 24;
    public static final int ATTRS_101_INDEX_25 = 25;
    public static final int ATTRS_101_INDEX_26 = 26;
    public static final int ATTRS_101_INDEX_27 = 27;
    /**
     * ATTRS_101_INDEX_30 picks 2130903925. The constants after it reach 2130903926, 2130903927,
     * 2130903928 and finally 2130904073.
     */
    public static final int ATTRS_101_INDEX_30 = 30;
    public static final int ATTRS_101_INDEX_31 = 31;
    public static final int ATTRS_101_INDEX_32 = 32;
    public static final int ATTRS_101_INDEX_33 = 33;
    public static final int ATTRS_101_INDEX_34 = 34;
    public static final int[] ATTRS_102 = new int[]{2130903217, 2130903972};
    public static final int[] ATTRS_103 = new int[]{2130903359, 2130903360, 2130903361, 2130903643, 2130903712, 2130903719, 2130903773, 2130903781, 2130903791, 2130904074, 2130904075, 2130904076};
    public static final int[] ATTRS_104 = new int[]{16843126, 16843465, 2130903792};
    public static final int[] ATTRS_105 = new int[]{2130903910};
    public static final int[] ATTRS_106 = new int[]{16842972, 16843551, 2130903615, 2130903768, 2130904104};
    public static final int[] ATTRS_107 = new int[]{2130903698};
    public static final int ATTRS_107_INDEX_0 = 0;
    public static final int[] ATTRS_108 = new int[]{2130903727, 2130904100};
    public static final int[] ATTRS_109 = new int[]{2130903794, 2130903800};
    public static final int[] ATTRS_110 = new int[]{16842948, 16842987, 16842993, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903578, 2130903847, 2130903897, 2130903903};
    /**
     * ATTRS_111 and ATTRS_112 are single-entry arrays. Each has an index-0 constant, which is its
     * only valid position.
     */
    public static final int[] ATTRS_111 = new int[]{2130903532};
    public static final int ATTRS_111_INDEX_0 = 0;
    public static final int[] ATTRS_112 = new int[]{2130903128};
    public static final int ATTRS_112_INDEX_0 = 0;
    public static final int[] ATTRS_113 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903222, 2130903283, 2130903342, 2130903490, 2130903520, 2130903575, 2130903833, 2130903834, 2130903856, 2130903857, 2130903929, 2130903938, 2130904105};
    /**
     * All ten entries of ATTRS_114 have constants. Its ids ascend from 2130903308 with 2130903313
     * absent; that id is position 8 in ATTRS_74.
     */
    public static final int[] ATTRS_114 = new int[]{2130903308, 2130903309, 2130903310, 2130903311, 2130903312, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318};
    public static final int ATTRS_114_INDEX_0 = 0;
    public static final int ATTRS_114_INDEX_1 = 1;
    public static final int ATTRS_114_INDEX_2 = 2;
    public static final int ATTRS_114_INDEX_3 = 3;
    public static final int ATTRS_114_INDEX_4 = 4;
    public static final int ATTRS_114_INDEX_5 = 5;
    public static final int ATTRS_114_INDEX_6 = 6;
    public static final int ATTRS_114_INDEX_7 = 7;
    public static final int ATTRS_114_INDEX_8 = 8;
    public static final int ATTRS_114_INDEX_9 = 9;
    public static final int[] ATTRS_115 = new int[]{2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903864, 2130903872, 2130903922, 2130903923};
    public static final int[] ATTRS_116 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903491, 2130903492, 2130903570, 2130903571, 2130904029, 2130904030, 2130904034, 2130904035, 2130904036, 2130904040, 2130904041, 2130904042, 2130904046, 2130904078, 2130904079, 2130904080, 2130904085};
    public static final int[] ATTRS_117 = new int[]{2130903894, 2130903895, 2130903896};
    /**
     * All ten entries of ATTRS_118 have constants, including positions 8 and 9 for the ids that
     * other arrays leave without one.
     */
    public static final int[] ATTRS_118 = new int[]{16843039, 2130903074, 2130903086, 2130903106, 2130903109, 2130903110, 2130903382, 2130903713, 2130903864, 2130903872};
    public static final int ATTRS_118_INDEX_0 = 0;
    public static final int ATTRS_118_INDEX_1 = 1;
    public static final int ATTRS_118_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_3 = 3;
    public static final int ATTRS_118_INDEX_4 = 4;
    public static final int ATTRS_118_INDEX_5 = 5;
    public static final int ATTRS_118_INDEX_6 = 6;
    public static final int ATTRS_118_INDEX_7 = 7;
    public static final int ATTRS_118_INDEX_8 = 8;
    public static final int ATTRS_118_INDEX_9 = 9;
    public static final int[] ATTRS_119 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903824};
    public static final int[] ATTRS_120 = new int[]{16842960, 2130903288};
    /**
     * Same content as ATTRS_8 but a distinct object; see the note there.
     */
    public static final int[] ATTRS_121 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_122 = new int[]{16843161};
    public static final int[] ATTRS_123 = new int[]{2130903343};
    public static final int[] ATTRS_124 = new int[]{16843044, 16843045, 16843074, 2130903882, 2130903901, 2130903940, 2130903941, 2130903943, 2130904037, 2130904038, 2130904039, 2130904077, 2130904087, 2130904088};
    public static final int[] ATTRS_125 = new int[]{2130904099};
    public static final int[] ATTRS_126 = new int[]{16842754, 16842994, 16843087};
    public static final int[] ATTRS_127 = new int[]{2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903960, 2130903961, 2130903962, 2130903963, 2130903964, 2130903965, 2130903967, 2130903969, 2130903970, 2130903971};
    /**
     * ATTRS_128 has 16 entries. Constants cover positions 0 through 10 plus 12 and 14. Positions
     * 11 (16844165), 13 (2130903483) and 15 (2130904025) have none.
     */
    public static final int[] ATTRS_128 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903474, 2130903483, 2130903976, 2130904025};
    public static final int ATTRS_128_INDEX_0 = 0;
    public static final int ATTRS_128_INDEX_1 = 1;
    public static final int ATTRS_128_INDEX_2 = 2;
    public static final int ATTRS_128_INDEX_3 = 3;
    public static final int ATTRS_128_INDEX_4 = 4;
    public static final int ATTRS_128_INDEX_5 = 5;
    public static final int ATTRS_128_INDEX_6 = 6;
    public static final int ATTRS_128_INDEX_7 = 7;
    public static final int ATTRS_128_INDEX_8 = 8;
    public static final int ATTRS_128_INDEX_9 = 9;
    public static final int ATTRS_128_INDEX_10 = 10;
    /**
     * ATTRS_128_INDEX_12 picks 2130903474, and INDEX_14 picks 2130903976.
     */
    public static final int ATTRS_128_INDEX_12 = 12;
    public static final int ATTRS_128_INDEX_14 = 14;
    /**
     * ATTRS_129 is a single-entry array with an index-0 constant.
     */
    public static final int[] ATTRS_129 = new int[]{2130904020};
    public static final int ATTRS_129_INDEX_0 = 0;
    /**
     * ATTRS_130 has 67 entries, and constants cover positions 0 through 66 except 57 and 58, which
     * hold 2130903864 and 2130903872.
     */
    public static final int[] ATTRS_130 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903398, 2130903399, 2130903400, 2130903401, 2130903402, 2130903404, 2130903405, 2130903408, 2130903495, 2130903496, 2130903497, 2130903498, 2130903503, 2130903504, 2130903505, 2130903506, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903818, 2130903819, 2130903820, 2130903826, 2130903827, 2130903828, 2130903864, 2130903872, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909, 2130903935, 2130903936, 2130903937};
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_11 = 11;
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_130_INDEX_13 = 13;
    public static final int ATTRS_130_INDEX_14 = 14;
    public static final int ATTRS_130_INDEX_15 = 15;
    public static final int ATTRS_130_INDEX_16 = 16;
    public static final int ATTRS_130_INDEX_17 = 17;
    public static final int ATTRS_130_INDEX_18 = 18;
    public static final int ATTRS_130_INDEX_19 = 19;
    public static final int ATTRS_130_INDEX_20 = 20;
    public static final int ATTRS_130_INDEX_21 = 21;
    public static final int ATTRS_130_INDEX_22 = 22;
    public static final int ATTRS_130_INDEX_23 = 23;
    public static final int ATTRS_130_INDEX_24 = 24;
    public static final int ATTRS_130_INDEX_25 = 25;
    public static final int ATTRS_130_INDEX_26 = 26;
    public static final int ATTRS_130_INDEX_27 = 27;
    public static final int ATTRS_130_INDEX_28 = 28;
    public static final int ATTRS_130_INDEX_29 = 29;
    public static final int ATTRS_130_INDEX_30 = 30;
    public static final int ATTRS_130_INDEX_31 = 31;
    public static final int ATTRS_130_INDEX_32 = 32;
    public static final int ATTRS_130_INDEX_33 = 33;
    public static final int ATTRS_130_INDEX_34 = 34;
    public static final int ATTRS_130_INDEX_35 = 35;
    public static final int ATTRS_130_INDEX_36 = 36;
    public static final int ATTRS_130_INDEX_37 = 37;
    public static final int ATTRS_130_INDEX_38 = 38;
    public static final int ATTRS_130_INDEX_39 = 39;
    public static final int ATTRS_130_INDEX_40 = 40;
    public static final int ATTRS_130_INDEX_41 = 41;
    public static final int ATTRS_130_INDEX_42 = 42;
    public static final int ATTRS_130_INDEX_43 = 43;
    public static final int ATTRS_130_INDEX_44 = 44;
    public static final int ATTRS_130_INDEX_45 = 45;
    public static final int ATTRS_130_INDEX_46 = 46;
    public static final int ATTRS_130_INDEX_47 = 47;
    public static final int ATTRS_130_INDEX_48 = 48;
    public static final int ATTRS_130_INDEX_49 = 49;
    public static final int ATTRS_130_INDEX_50 = 50;
    public static final int ATTRS_130_INDEX_51 = 51;
    public static final int ATTRS_130_INDEX_52 = 52;
    public static final int ATTRS_130_INDEX_53 = 53;
    public static final int ATTRS_130_INDEX_54 = 54;
    public static final int ATTRS_130_INDEX_55 = 55;
    public static final int ATTRS_130_INDEX_56 = 56;
    /**
     * The run below jumps from INDEX_56 to INDEX_59. INDEX_59 picks 2130903905, and INDEX_66 picks
     * the last entry, 2130903937.
     */
    public static final int ATTRS_130_INDEX_59 = 59;
    public static final int ATTRS_130_INDEX_60 = 60;
    public static final int ATTRS_130_INDEX_61 = 61;
    public static final int ATTRS_130_INDEX_62 = 62;
    public static final int ATTRS_130_INDEX_63 = 63;
    public static final int ATTRS_130_INDEX_64 = 64;
    public static final int ATTRS_130_INDEX_65 = 65;
    public static final int ATTRS_130_INDEX_66 = 66;
    /**
     * ATTRS_131 has three entries, each with a constant. Its first id, 16842804, also opens
     * ATTRS_17, ATTRS_18, ATTRS_29, ATTRS_86 and ATTRS_133.
     */
    public static final int[] ATTRS_131 = new int[]{16842804, 2130903394, 2130903395};
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_1 = 1;
    public static final int ATTRS_131_INDEX_2 = 2;
    /**
     * Positions 5 to 10 hold 2130903291 through 2130903296, the same run that fills positions 3 to
     * 8 of ATTRS_1.
     */
    public static final int[] ATTRS_132 = new int[]{16842927, 16843072, 2130903158, 2130903230, 2130903231, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903662, 2130903664, 2130903714, 2130903722, 2130903775, 2130903776, 2130903824, 2130903930, 2130903932, 2130903933, 2130904049, 2130904053, 2130904054, 2130904055, 2130904056, 2130904057, 2130904058, 2130904060, 2130904061};
    public static final int[] ATTRS_133 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903109};
    public static final int[] ATTRS_134 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] ATTRS_135 = new int[]{16842960, 2130903099, 2130903285, 2130903286, 2130903377, 2130903577, 2130903765, 2130903810, 2130903904, 2130904089, 2130904091};
    public static final int[] ATTRS_136 = new int[]{2130903288, 2130903842, 2130903843, 2130903844, 2130903845};
    public static final int[] ATTRS_137 = new int[]{16842752, 16842970, 2130903796, 2130903799, 2130904027};
    public static final int[] ATTRS_138 = new int[]{16842964, 2130903109, 2130903110};
    /**
     * The single id 16842948 is position 0 of ATTRS_38, ATTRS_39, ATTRS_41, ATTRS_66 and
     * ATTRS_110, and position 1 of ATTRS_67.
     */
    public static final int[] ATTRS_139 = new int[]{16842948};
    /**
     * ATTRS_140 is the last array and has no constants. Its first id, 16842960, also opens
     * ATTRS_120 and ATTRS_135.
     */
    public static final int[] ATTRS_140 = new int[]{16842960, 16842994, 16842995};
}
