/*
 * Adapts stopWorkflowRuntime to an Object-array calling convention: slot 0 must hold the strand,
 * which is cast and forwarded, and the result is returned unchanged.
 */
package ballerina.workflow._1.lambdas;

import ballerina.workflow._1.functions_2;

import io.ballerina.runtime.internal.scheduling.Strand;

public class $1module {

    private $1module() {}

    public static java.lang.Object stopWorkflowRuntime$lambda0$(java.lang.Object[] $args$) {
        return functions_2.stopWorkflowRuntime(
                ((Strand) $args$[0]));
    }
}
