/*
 * Adapts six agent functions to one calling convention in which every argument arrives in a single
 * Object array. Each wrapper casts slot 0 to the strand and the following slots to the parameter
 * types its target expects, then returns the target's result unchanged. A non-null slot of the
 * wrong type fails with ClassCastException before the target runs, so the slot count and order
 * must match the target's parameters.
 */
package ballerina.workflow.lambdas;

/**
 * Lambda wrappers for the functions of {@code agent}.
 */
public class $2agent {

    private $2agent() {}

    public static java.lang.Object $lambda$_0$lambda0$(java.lang.Object[] $args$) {
        return ballerina.workflow._1.agent.$lambda$_0(
                ((io.ballerina.runtime.internal.scheduling.Strand) $args$[0]),
                ((io.ballerina.runtime.api.values.BString) $args$[1]));
    }

    /**
     * Slot 1 must be a handle value and slot 2 a map value implementation.
     */
    public static java.lang.Object runDurableAgentObject$lambda1$(java.lang.Object[] $args$) {
        return ballerina.workflow._1.agent.runDurableAgentObject(
                ((io.ballerina.runtime.internal.scheduling.Strand) $args$[0]),
                ((io.ballerina.runtime.internal.values.HandleValue) $args$[1]),
                ((io.ballerina.runtime.internal.values.MapValueImpl) $args$[2]));
    }

    /**
     * Slots 2 and 3 are forwarded uncast, so any value reaches llmChat as given.
     */
    public static java.lang.Object llmChat$lambda2$(java.lang.Object[] $args$) {
        return ballerina.workflow._1.agent.llmChat(
                ((io.ballerina.runtime.internal.scheduling.Strand) $args$[0]),
                ((io.ballerina.runtime.api.values.BString) $args$[1]),
                $args$[2],
                $args$[3]);
    }

    public static java.lang.Object generate$lambda3$(java.lang.Object[] $args$) {
        return ballerina.workflow._1.agent.generate(
                ((io.ballerina.runtime.internal.scheduling.Strand) $args$[0]),
                ((io.ballerina.runtime.api.values.BString) $args$[1]),
                ((io.ballerina.runtime.api.values.BString) $args$[2]));
    }

    /**
     * Expects four slots: the strand followed by three strings.
     */
    public static java.lang.Object generateResult$lambda4$(java.lang.Object[] $args$) {
        return ballerina.workflow._1.agent.generateResult(
                ((io.ballerina.runtime.internal.scheduling.Strand) $args$[0]),
                ((io.ballerina.runtime.api.values.BString) $args$[1]),
                ((io.ballerina.runtime.api.values.BString) $args$[2]),
                ((io.ballerina.runtime.api.values.BString) $args$[3]));
    }

    /**
     * Slots 1 and 2 are cast to strings, while slot 3 is passed through uncast.
     */
    public static java.lang.Object executeAgentTool$lambda5$(java.lang.Object[] $args$) {
        return ballerina.workflow._1.agent.executeAgentTool(
                ((io.ballerina.runtime.internal.scheduling.Strand) $args$[0]),
                ((io.ballerina.runtime.api.values.BString) $args$[1]),
                ((io.ballerina.runtime.api.values.BString) $args$[2]),
                $args$[3]);
    }
}
