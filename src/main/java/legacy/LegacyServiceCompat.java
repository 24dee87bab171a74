package legacy;

/**
 * Deprecated and empty; all behaviour comes from k2.b_2.
 */
@Deprecated()
public class LegacyServiceCompat extends k2.b_2 {
}
