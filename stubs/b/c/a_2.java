// Stand-in for the obfuscated reactive library's no-argument action (package b.c).
package b.c;

public interface a_2 {

    void a();
}
