/*
 * Builds a five-member union runtime type covering anydata, a document, an array of documents, a
 * chunk and an array of chunks. The type is tied to the AI module rather than the workflow module.
 * get() fills the single BUnionType instance once under the runtime's global type-initializing
 * lock and returns that same instance afterwards.
 */
package ballerina.workflow.constants.union_types;

import ballerina.ai._1.constants.type_ref_types.Chunk;
import ballerina.ai._1.constants.type_ref_types.Document;
import ballerina.workflow.runtime.constants.array_types.ChunkArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DocumentArrayTypes;
import ballerina.workflow.runtime.constants.modules.AiModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class DocumentChunkUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Exists from class load, but its member lists stay empty until get() has run.
     */
    public static final BUnionType type = new BUnionType("", AiModule.aiModule, 7, false, 0);

    private DocumentChunkUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant calls made while this thread builds the members get the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Five slots, matching the five assignments in createMembers. A mismatch throws
                // ArrayIndexOutOfBoundsException or leaves a null member.
                Type[] memberTypes = new Type[5];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[5];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = Document.get();
        // The array types are read from static fields rather than through a get() call. Reading
        // them triggers those classes' static initialization if it has not already run.
        memberTypes[2] = DocumentArrayTypes.arrayType;
        memberTypes[3] = Chunk.get();
        memberTypes[4] = ChunkArrayTypes.arrayType;
    }

    /**
     * Must stay in step with createMembers. The two lists differ only when a member is itself a
     * union that gets flattened, as in NullableStringOrErrorUnion.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = Document.get();
        memberTypes[2] = DocumentArrayTypes.arrayType;
        memberTypes[3] = Chunk.get();
        memberTypes[4] = ChunkArrayTypes.arrayType;
    }
}
