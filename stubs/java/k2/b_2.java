// Stand-in for an unavailable library superclass (legacy.LegacyServiceCompat extends it); nothing
// calls a member of it, so it is empty.
package k2;

public class b_2 {
}
