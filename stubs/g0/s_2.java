// Stand-in for fragment's Fragment.AnimationInfo (package-private in the served fragment 1.3.6; obfuscated
// name s_2 beside g0's files): the enter (b), exit (c), pop enter (d) and pop exit (e) animation
// resources and the transit code (f) of a fragment's next change.
package g0;

public final class s_2 {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
