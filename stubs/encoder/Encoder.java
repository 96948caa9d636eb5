// Stand-in for Firebase's ObjectEncoder: encodes one type of report object.
package encoder;

public interface Encoder {
}
