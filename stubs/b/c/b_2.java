// Stand-in for the obfuscated reactive library's one-argument action (package b.c).
package b.c;

public interface b_2<T> {

    void a(T t);
}
