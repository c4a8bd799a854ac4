// Stand-in for the Retrofit library for B4A (aghajari.retrofit): the body of a response, read as text.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private final String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
