/* Stand-in for Oracle ADF Business Components (oracle.jbo.JboException). */
package oracle.jbo;

public class JboException extends RuntimeException {
    public JboException(String message) {
        super(message);
    }

    public JboException(Throwable cause) {
        super(cause);
    }
}
