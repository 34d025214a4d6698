/* Stand-in for Oracle ADF Business Components (oracle.jbo.ApplicationModule). */
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);
}
