/* Stand-in for Oracle ADF Business Components (oracle.jbo.VariableValueManager): bind values. */
package oracle.jbo;

public interface VariableValueManager {
    Object getVariableValue(String name);

    void setVariableValue(String name, Object value);
}
