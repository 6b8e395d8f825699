/*
 * Static boolean set to false inside a non-instantiable holder class.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst3 {

    public static boolean value = false;

    private ObservabilityConst3() {
    }
}
