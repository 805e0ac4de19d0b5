// Stand-in for the obfuscated MVP library's view marker (com.a.a.a.e).
package com.a.a.a;

/**
 * Marks a view that a presenter (d) can drive.
 */
public interface e {
}
