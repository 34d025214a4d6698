/* Stand-in for Oracle ADF Business Components (oracle.jbo.client.Configuration). */
package oracle.jbo.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.server.Definitions;

public class Configuration {
    /** Creates the AM of that definition on the connection that configuration names. */
    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        return Definitions.createRoot(amDefName, configName);
    }
}
