/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the CompletionRoleUnionType.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.CompletionRoleUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs {

    /**
     * CompletionRoleUnionType.get() is called while this class initializes; the
     * ReviewDecisionRecord completedAs class uses the same return type.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, CompletionRoleUnionType.get(), 32L, "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs");
}
