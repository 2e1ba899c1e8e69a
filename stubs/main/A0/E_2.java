// Hand-on for the shrunk build's A0.E_2.s: an outlined string concatenation of three parts.
package A0;

public final class E_2 {
    private E_2() {
    }

    public static String s(String first, String second, String third) {
        return first + second + third;
    }
}
