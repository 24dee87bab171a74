package legacy;

/**
 * Deprecated and empty; all behaviour comes from l2.a_2.
 */
@Deprecated
public class LegacyAuthCompat extends l2.a_2 {
}
