// Stand-in for the AriaVolley library, which the code only creates.
package amin.shahedi.ariagp;

public class AriaVolley {
}
