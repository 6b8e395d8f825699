/*
 * Builds the runtime object type for a second Prompt raw template on demand. The static block
 * fixes only the name, module and flags. The first get() under TypeInitializer's global lock adds
 * the two fields built by addFields, the "$init$" and "init" methods, an empty method list and a
 * RawTemplate type ID, and then passes loadAnnotations to TypeInitializer. loadAnnotations sets
 * loaded, after which get() returns at once without locking. While population runs, loading lets a
 * nested get() on the same thread return the partial type instead of populating it a second time.
 */
package ballerina.workflow._1.types.object_types;

import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DocumentChunkUnionArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ReadOnlyStringArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.runtime.constants.modules.AiModule;
import ballerina.workflow.runtime.constants.modules.LangObjectModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Same fields, init methods and RawTemplate type ID as $rawTemplate$Prompt$_0, but a separate
 * type object named "$rawTemplate$Prompt$_1". A change to the shape of one is not seen by the
 * other.
 */
public class $rawTemplate$Prompt$_1 {
    /**
     * Volatile so that the lock-free check in get() sees the value written by loadAnnotations on
     * any thread.
     */
    private static volatile boolean loaded;

    /**
     * Only short-cuts get() when paired with the current thread holding the global lock. A thread
     * that sees it true without the lock still blocks in lock().
     */
    private static volatile boolean loading;

    /**
     * Public and final. Code that reads it before get() finishes sees only the name, module and
     * flags.
     */
    public static final BObjectType type;

    static {
        type = new BObjectType("$rawTemplate$Prompt$_1", WorkflowModule.module, 268435457L);
    }

    private $rawTemplate$Prompt$_1() {
    }

    /**
     * This is the only place loaded is set, and it runs after annotations. Until then, get() keeps
     * acquiring the lock.
     */
    public static void loadAnnotations() {
        {
            AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        }
        ;
        loaded = true;
        loading = false;
    }

    public static  BObjectType get() {
        if (loaded) {
            return type;
        }
        // Re-entrant call while this thread is still initializing the type
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished populating while this one was blocked on the lock.
            if (loaded) {
                return type;
            }
            loading = true;
            {
                {
                    // Raw LinkedHashMap, so addFields is the only thing that decides what the map
                    // holds.
                    LinkedHashMap fields = new LinkedHashMap<>();
                    // The map is filled before it is handed to setFields.
                    addFields(fields);
                    type.setFields(fields);
                    // "$init$" and "init" take the same single "insertions" parameter and return
                    // nil. This matches the signature in $rawTemplate$Prompt$_0.
                    type.setGeneratedInitMethod(new BMethodType("$init$", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module,new Parameter[]{new Parameter("insertions", false, null, DocumentChunkUnionArrayTypes.arrayType)},  null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                    type.setInitMethod(new BMethodType("init", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module,new Parameter[]{new Parameter("insertions", false, null, DocumentChunkUnionArrayTypes.arrayType)},  null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                    // There are no methods besides the two init methods.
                    type.setMethods(new BMethodType[ 0]);
                }
                ;
                BTypeIdSet typeIdSet = new BTypeIdSet();
                {
                    // The type ID is RawTemplate from the lang object module, not a WorkflowModule
                    // name.
                    typeIdSet.add(LangObjectModule.langObjectModule, "RawTemplate", true);
                }
                ;
                // Applied before the annotation step is started, so annotations are processed on a
                // type that already has its ID.
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations($rawTemplate$Prompt$_1::loadAnnotations);
            }
            ;
            // At this point the members and the ID are set. loaded may still be false if
            // loadAnnotations has not yet run, and then the next get() locks again and repeats the
            // setup.
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Insertion order is kept: "strings" first, then "insertions".
     */
    private static void addFields(LinkedHashMap fields) {
        // "strings" is a string array intersected with readonly, with the read-only string array
        // as its effective type. It is declared in AiModule.
        fields.put("strings", new BField(new BIntersectionType("", AiModule.aiModule, new Type[]{StringArrayTypes.arrayType, PredefinedTypes.TYPE_READONLY}, ReadOnlyStringArrayTypes.arrayType, 6, true), "strings", 274877906945L));
        // This must stay the same array type as the "insertions" parameter of "$init$" and "init"
        // above, so that what init receives fits the field.
        fields.put("insertions", new BField(DocumentChunkUnionArrayTypes.arrayType, "insertions", 274877906945L));
    }
}
