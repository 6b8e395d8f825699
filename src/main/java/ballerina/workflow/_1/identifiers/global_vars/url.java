/*
 * Holds the url setting as a string, initialized from the shared LocalTemporalAddress constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.constants.strings.LocalTemporalAddress;

import io.ballerina.runtime.api.values.BString;

public class url {

    public static BString v =
            LocalTemporalAddress.value;

    private url() {}
}
