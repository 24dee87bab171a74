package resources;

// Resource ids, each named after its hexadecimal value
public final class ResourceIds {

  /**
   * Each name is the value in hex. For example, 0x7f110004 = 0x7f000000 + 0x110004 = 2130706432 +
   * 1114116 = 2131820548.
   */
  public static final int resId7f110004 = 2131820548;
  public static final int resId7f1101f7 = 2131821047;
  public static final int resId7f110203 = 2131821059;
  public static final int resId7f110204 = 2131821060;
}
