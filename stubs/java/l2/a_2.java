// Stand-in for an unavailable library superclass (legacy.LegacyAuthCompat extends it); nothing
// calls a member of it, so it is empty.
package l2;

public class a_2 {
}
