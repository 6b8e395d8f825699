/*
 * Holds the namespace setting as a string, starting as the shared DefaultValueString constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.constants.strings.DefaultValueString;

import io.ballerina.runtime.api.values.BString;

public class namespace {

    public static BString v =
            DefaultValueString.value;

    private namespace() {}
}
