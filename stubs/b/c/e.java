// Stand-in for the obfuscated reactive library's one-argument function (package b.c).
package b.c;

public interface e<T, R> {

    R a(T t);
}
