/*
 * Holds two sets of compile-time constants: int arrays styleable1 to styleable34 of resource ids,
 * and plain int positions whose value always equals the number after Index in their name. Nothing
 * links the two in code. A position constant is a literal, so it keeps selecting the intended
 * entry only while its array keeps its current order and length. Every array lists its values in
 * ascending numeric order. The same id can sit at different positions in different arrays, so a
 * position is only meaningful against the array its name points to.
 */
package resources;

// Attribute id arrays (styleableN) and the positions of single attributes within them (styleableNIndexM)
public final class StyleableResourceIds {

  /**
   * styleable5 has six entries, so valid positions run 0 to 5. Position 2 selects 2130903229, and
   * position 3 selects 2130903494.
   */
  public static final int styleable5Index2 = 2;
  /**
   * In styleable13, position 1 is the second entry, 16842926; position 0 is 16842839.
   */
  public static final int styleable13Index1 = 1;
  public static final int styleable22Index4 = 4;
  public static final int styleable28Index2 = 2;
  /**
   * Position 0 of styleable34 is 16842960. That same id is at position 1 of styleable21 and
   * position 2 of styleable22, which is why each position belongs to exactly one array.
   */
  public static final int styleable34Index0 = 0;
  public static final int styleable5Index3 = 3;
  /**
   * Counting from zero through styleable13, position 86 lands on 2130903802, the first of the
   * three consecutive ids 2130903802 to 2130903804.
   */
  public static final int styleable13Index86 = 86;
  public static final int styleable22Index5 = 5;
  public static final int styleable28Index3 = 3;
  public static final int styleable34Index1 = 1;
  public static final int styleable5Index4 = 4;
  /**
   * styleable13 has 127 entries, so 126 is its highest valid position. Position 116 selects
   * 2130904103, and positions 117 to 126 select 2130904112 through 2130904121 in order.
   */
  public static final int styleable13Index116 = 116;
  public static final int styleable22Index6 = 6;
  public static final int styleable28Index4 = 4;
  public static final int styleable34Index2 = 2;
  public static final int styleable5Index5 = 5;
  public static final int styleable13Index117 = 117;
  public static final int styleable22Index7 = 7;
  public static final int styleable13Index118 = 118;
  public static final int styleable22Index8 = 8;
  public static final int styleable13Index119 = 119;
  public static final int styleable22Index9 = 9;
  /**
   * styleable30 has 16 entries. Position 0 selects 16842901, and the constants 10 to 15 cover its
   * last six entries, from 16843692 to 2130904025.
   */
  public static final int styleable30Index0 = 0;
  /**
   * styleable7 has eight entries, and positions 0 through 7 all have constants here. Position 0
   * selects 16842994, which is also position 1 of styleable34.
   */
  public static final int styleable7Index0 = 0;
  public static final int styleable13Index120 = 120;
  public static final int styleable22Index10 = 10;
  public static final int styleable30Index1 = 1;
  public static final int styleable7Index1 = 1;
  public static final int styleable13Index121 = 121;
  public static final int styleable22Index11 = 11;
  public static final int styleable30Index2 = 2;
  public static final int styleable7Index2 = 2;
  public static final int styleable13Index122 = 122;
  public static final int styleable22Index12 = 12;
  public static final int styleable30Index10 = 10;
  public static final int styleable7Index3 = 3;
  public static final int styleable13Index123 = 123;
  public static final int styleable22Index13 = 13;
  public static final int styleable30Index11 = 11;
  public static final int styleable7Index4 = 4;
  public static final int styleable13Index124 = 124;
  public static final int styleable22Index14 = 14;
  public static final int styleable30Index12 = 12;
  public static final int styleable7Index5 = 5;
  public static final int styleable13Index125 = 125;
  public static final int styleable22Index15 = 15;
  public static final int styleable30Index13 = 13;
  public static final int styleable7Index6 = 6;
  public static final int styleable13Index126 = 126;
  public static final int styleable22Index16 = 16;
  public static final int styleable30Index14 = 14;
  public static final int styleable7Index7 = 7;
  public static final int styleable22Index17 = 17;
  public static final int styleable30Index15 = 15;
  public static final int styleable14Index0 = 0;
  public static final int styleable22Index18 = 18;
  public static final int styleable22Index19 = 19;
  /**
   * styleable31 has 30 entries. Position 0 selects 16842927 and position 2 selects 2130903158,
   * while positions 5 to 10 select the six consecutive ids 2130903291 to 2130903296.
   */
  public static final int styleable31Index0 = 0;
  public static final int styleable9Index1 = 1;
  public static final int styleable15Index0 = 0;
  public static final int styleable22Index20 = 20;
  public static final int styleable31Index2 = 2;
  public static final int styleable9Index2 = 2;
  public static final int styleable15Index1 = 1;
  public static final int styleable22Index21 = 21;
  public static final int styleable31Index3 = 3;
  public static final int styleable9Index3 = 3;
  public static final int styleable15Index2 = 2;
  public static final int styleable22Index22 = 22;
  public static final int styleable31Index4 = 4;
  public static final int styleable15Index3 = 3;
  public static final int styleable31Index5 = 5;
  /**
   * styleable10 has four entries, so positions 0 to 3 cover it whole; position 0 selects 16843074.
   */
  public static final int styleable10Index0 = 0;
  /**
   * styleable23 has nine entries. Position 1 selects 16843052, 5 selects 16843056, 7 selects
   * 2130903829, and 8, the last, selects 2130903924.
   */
  public static final int styleable23Index1 = 1;
  public static final int styleable31Index6 = 6;
  public static final int styleable10Index1 = 1;
  public static final int styleable16Index0 = 0;
  public static final int styleable23Index5 = 5;
  public static final int styleable31Index7 = 7;
  public static final int styleable10Index2 = 2;
  public static final int styleable16Index1 = 1;
  public static final int styleable23Index7 = 7;
  public static final int styleable31Index8 = 8;
  public static final int styleable10Index3 = 3;
  public static final int styleable16Index2 = 2;
  public static final int styleable23Index8 = 8;
  public static final int styleable31Index9 = 9;
  public static final int styleable16Index3 = 3;
  public static final int styleable31Index10 = 10;
  public static final int styleable11Index0 = 0;
  /**
   * styleable24 has three entries; position 0 selects 16843126 and position 2 selects 2130903792.
   */
  public static final int styleable24Index0 = 0;
  public static final int styleable31Index11 = 11;
  public static final int styleable11Index1 = 1;
  public static final int styleable24Index2 = 2;
  public static final int styleable31Index12 = 12;
  /**
   * styleable1 has 29 entries, so 28 is its last valid position. Position 0 selects 2130903100 and
   * 28 selects 2130904063.
   */
  public static final int styleable1Index0 = 0;
  public static final int styleable11Index2 = 2;
  public static final int styleable18Index0 = 0;
  public static final int styleable31Index13 = 13;
  public static final int styleable1Index1 = 1;
  public static final int styleable11Index3 = 3;
  public static final int styleable18Index1 = 1;
  public static final int styleable31Index14 = 14;
  public static final int styleable1Index2 = 2;
  public static final int styleable11Index4 = 4;
  public static final int styleable18Index2 = 2;
  public static final int styleable26Index0 = 0;
  public static final int styleable31Index15 = 15;
  public static final int styleable1Index3 = 3;
  public static final int styleable11Index5 = 5;
  public static final int styleable18Index3 = 3;
  public static final int styleable26Index1 = 1;
  public static final int styleable31Index16 = 16;
  /**
   * Position 7 of styleable1 selects 2130903295. The ids 2130903291 to 2130903296 sit at positions
   * 3 to 8 here but at 5 to 10 in styleable31, a shift of two.
   */
  public static final int styleable1Index7 = 7;
  public static final int styleable11Index6 = 6;
  public static final int styleable18Index4 = 4;
  public static final int styleable31Index17 = 17;
  public static final int styleable1Index9 = 9;
  public static final int styleable18Index5 = 5;
  public static final int styleable27Index0 = 0;
  public static final int styleable31Index18 = 18;
  public static final int styleable1Index10 = 10;
  /**
   * styleable12 has 22 entries. Position 1 selects 2130903094, the first of five consecutive ids
   * 2130903094 to 2130903098 at positions 1 to 5.
   */
  public static final int styleable12Index1 = 1;
  public static final int styleable18Index6 = 6;
  public static final int styleable27Index1 = 1;
  public static final int styleable31Index19 = 19;
  public static final int styleable1Index12 = 12;
  public static final int styleable12Index2 = 2;
  public static final int styleable18Index7 = 7;
  public static final int styleable27Index2 = 2;
  public static final int styleable31Index20 = 20;
  public static final int styleable1Index13 = 13;
  public static final int styleable12Index3 = 3;
  public static final int styleable18Index8 = 8;
  public static final int styleable27Index3 = 3;
  public static final int styleable31Index21 = 21;
  public static final int styleable1Index14 = 14;
  public static final int styleable12Index4 = 4;
  public static final int styleable27Index4 = 4;
  public static final int styleable31Index22 = 22;
  public static final int styleable1Index15 = 15;
  public static final int styleable12Index5 = 5;
  public static final int styleable27Index5 = 5;
  public static final int styleable31Index23 = 23;
  public static final int styleable1Index17 = 17;
  public static final int styleable12Index6 = 6;
  /**
   * styleable20 has two entries, 16843436 and 16843437, at positions 0 and 1.
   */
  public static final int styleable20Index0 = 0;
  public static final int styleable27Index6 = 6;
  public static final int styleable31Index24 = 24;
  public static final int styleable1Index20 = 20;
  public static final int styleable12Index7 = 7;
  public static final int styleable20Index1 = 1;
  public static final int styleable27Index7 = 7;
  public static final int styleable31Index25 = 25;
  public static final int styleable1Index22 = 22;
  public static final int styleable12Index8 = 8;
  public static final int styleable27Index8 = 8;
  public static final int styleable31Index26 = 26;
  public static final int styleable1Index25 = 25;
  public static final int styleable12Index9 = 9;
  /**
   * styleable21 has six entries; position 0 selects 16842766, which is position 1 of styleable22.
   */
  public static final int styleable21Index0 = 0;
  public static final int styleable27Index9 = 9;
  public static final int styleable31Index27 = 27;
  public static final int styleable1Index26 = 26;
  public static final int styleable12Index10 = 10;
  public static final int styleable21Index1 = 1;
  public static final int styleable27Index10 = 10;
  public static final int styleable31Index28 = 28;
  public static final int styleable1Index27 = 27;
  public static final int styleable12Index11 = 11;
  public static final int styleable21Index2 = 2;
  public static final int styleable27Index11 = 11;
  public static final int styleable31Index29 = 29;
  public static final int styleable1Index28 = 28;
  public static final int styleable12Index12 = 12;
  public static final int styleable21Index3 = 3;
  public static final int styleable27Index12 = 12;
  public static final int styleable12Index13 = 13;
  public static final int styleable21Index4 = 4;
  public static final int styleable27Index13 = 13;
  /**
   * styleable32 has five entries; position 0 selects 16842752 and position 4, the last, selects
   * 2130904027.
   */
  public static final int styleable32Index0 = 0;
  public static final int styleable2Index0 = 0;
  public static final int styleable12Index14 = 14;
  public static final int styleable21Index5 = 5;
  public static final int styleable27Index14 = 14;
  public static final int styleable32Index4 = 4;
  public static final int styleable12Index15 = 15;
  public static final int styleable27Index15 = 15;
  public static final int styleable3Index0 = 0;
  public static final int styleable12Index18 = 18;
  /**
   * styleable22 has 23 entries, and each of its positions 0 to 22 has a constant. Position 0
   * selects 16842754 and 22 selects 2130904072.
   */
  public static final int styleable22Index0 = 0;
  public static final int styleable27Index16 = 16;
  public static final int styleable33Index0 = 0;
  public static final int styleable12Index19 = 19;
  public static final int styleable22Index1 = 1;
  public static final int styleable33Index1 = 1;
  public static final int styleable22Index2 = 2;
  /**
   * styleable28 has five entries; position 0 selects 16842930 and position 4 selects 2130903824.
   */
  public static final int styleable28Index0 = 0;
  public static final int styleable33Index2 = 2;
  public static final int styleable5Index0 = 0;
  public static final int styleable13Index0 = 0;
  public static final int styleable22Index3 = 3;
  public static final int styleable28Index1 = 1;
  /**
   * Inserting or removing an id shifts every later entry by one, so any position constant for this
   * array past that point must change with it. For example, styleable1 has id 2130903494 at
   * position 13, whereas styleable5 holds the same id at position 3.
   */
  public static final int[] styleable1 = {2130903100, 2130903107, 2130903108, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903334, 2130903350, 2130903351, 2130903382, 2130903494, 2130903501, 2130903507, 2130903508, 2130903512, 2130903525, 2130903547, 2130903662, 2130903778, 2130903824, 2130903831, 2130903832, 2130903930, 2130903934, 2130904049, 2130904063};
  /**
   * A single-entry array: only position 0 exists, and styleable2Index0 selects 16842931.
   */
  public static final int[] styleable2 = {16842931};
  /**
   * Single entry: position 0 selects 16843071 through styleable3Index0.
   */
  public static final int[] styleable3 = {16843071};
  /**
   * Has no entries, so its length is 0 and no position within it exists.
   */
  public static final int[] styleable4 = {};
  public static final int[] styleable5 = {2130903100, 2130903107, 2130903229, 2130903494, 2130903934, 2130904063};
  public static final int[] styleable6 = {2130903406, 2130903531};
  public static final int[] styleable7 = {16842994, 2130903160, 2130903163, 2130903651, 2130903652, 2130903774, 2130903883, 2130903889};
  public static final int[] styleable8 = {};
  /**
   * Four entries; its constants cover positions 1 to 3, selecting 2130903902, 2130904047 and
   * 2130904048.
   */
  public static final int[] styleable9 = {16843033, 2130903902, 2130904047, 2130904048};
  public static final int[] styleable10 = {16843074, 2130904043, 2130904044, 2130904045};
  /**
   * Seven entries, positions 0 to 6. Position 0 selects 16842804, which is also position 0 of
   * styleable12.
   */
  public static final int[] styleable11 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  public static final int[] styleable12 = {16842804, 2130903094, 2130903095, 2130903096, 2130903097, 2130903098, 2130903363, 2130903364, 2130903365, 2130903366, 2130903368, 2130903369, 2130903370, 2130903371, 2130903386, 2130903438, 2130903474, 2130903483, 2130903573, 2130903644, 2130903976, 2130904025};
  /**
   * 127 entries at positions 0 to 126, the longest array in this class.
   */
  public static final int[] styleable13 = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903093, 2130903133, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903165, 2130903166, 2130903182, 2130903193, 2130903242, 2130903243, 2130903244, 2130903246, 2130903247, 2130903248, 2130903249, 2130903267, 2130903269, 2130903280, 2130903306, 2130903347, 2130903348, 2130903349, 2130903353, 2130903358, 2130903375, 2130903376, 2130903379, 2130903380, 2130903381, 2130903507, 2130903523, 2130903647, 2130903648, 2130903649, 2130903650, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903802, 2130903803, 2130903804, 2130903823, 2130903825, 2130903836, 2130903838, 2130903839, 2130903840, 2130903858, 2130903859, 2130903860, 2130903861, 2130903899, 2130903900, 2130903942, 2130903999, 2130904001, 2130904002, 2130904003, 2130904005, 2130904006, 2130904007, 2130904008, 2130904014, 2130904015, 2130904066, 2130904067, 2130904069, 2130904070, 2130904103, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121};
  public static final int[] styleable14 = {2130903081};
  public static final int[] styleable15 = {16843016, 2130903179, 2130903180, 2130903181};
  public static final int[] styleable16 = {16843015, 2130903157, 2130903167, 2130903168};
  public static final int[] styleable17 = {2130903090, 2130903091, 2130903117, 2130903241, 2130903367, 2130903488, 2130903898, 2130904028};
  /**
   * Nine entries; positions 0 to 8 select them in order, from 16842927 up to 2130903879.
   */
  public static final int[] styleable18 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903351, 2130903356, 2130903721, 2130903879};
  public static final int[] styleable19 = {16842931, 16842996, 16842997, 16843137};
  public static final int[] styleable20 = {16843436, 16843437};
  public static final int[] styleable21 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  public static final int[] styleable22 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903083, 2130903290, 2130903518, 2130903519, 2130903785, 2130903877, 2130904072};
  public static final int[] styleable23 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903829, 2130903924};
  public static final int[] styleable24 = {16843126, 16843465, 2130903792};
  public static final int[] styleable25 = {2130903910};
  public static final int[] styleable26 = {2130903794, 2130903800};
  /**
   * Seventeen entries at positions 0 to 16; position 16 selects 2130904105.
   */
  public static final int[] styleable27 = {16842970, 16843039, 16843296, 16843364, 2130903222, 2130903283, 2130903342, 2130903490, 2130903520, 2130903575, 2130903833, 2130903834, 2130903856, 2130903857, 2130903929, 2130903938, 2130904105};
  /**
   * Its five entries run from 16842930 to 2130903824. The id 2130903824 also appears in styleable1
   * at position 22 and in styleable31 at position 17.
   */
  public static final int[] styleable28 = {16842930, 16843126, 16843131, 16843362, 2130903824};
  public static final int[] styleable29 = {16843044, 16843045, 16843074, 2130903882, 2130903901, 2130903940, 2130903941, 2130903943, 2130904037, 2130904038, 2130904039, 2130904077, 2130904087, 2130904088};
  /**
   * Shares its last four ids (2130903474, 2130903483, 2130903976 and 2130904025) with styleable12.
   * There they sit at positions 16, 17, 20 and 21 rather than 12 to 15.
   */
  public static final int[] styleable30 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903474, 2130903483, 2130903976, 2130904025};
  public static final int[] styleable31 = {16842927, 16843072, 2130903158, 2130903230, 2130903231, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903662, 2130903664, 2130903714, 2130903722, 2130903775, 2130903776, 2130903824, 2130903930, 2130903932, 2130903933, 2130904049, 2130904053, 2130904054, 2130904055, 2130904056, 2130904057, 2130904058, 2130904060, 2130904061};
  public static final int[] styleable32 = {16842752, 16842970, 2130903796, 2130903799, 2130904027};
  /**
   * Three entries; position 0 selects 16842964 and position 2 selects 2130903110.
   */
  public static final int[] styleable33 = {16842964, 2130903109, 2130903110};
  /**
   * Three entries at positions 0 to 2, each with a constant in this class.
   */
  public static final int[] styleable34 = {16842960, 16842994, 16842995};
}
