/*
 * Describes WorkflowRegistry as a named reference to a map type whose values are of the
 * ProcessRegistration type reference. The map type is constructed during the first get() under the
 * global type lock, after which annotation data is applied and setup is marked complete.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class WorkflowRegistry {
   private WorkflowRegistry() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("WorkflowRegistry", WorkflowModule.module, 6, false);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               // A new BMapType is created only on this first pass; later calls return the
               // reference that already holds it.
               type.setReferredType(new BMapType(ProcessRegistration.get(), false));

               TypeInitializer.loadTypeAnnotations(WorkflowRegistry::loadAnnotations);
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

   public static void loadAnnotations () {
      AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
      // Finishing here lets later callers skip the lock entirely.
      initialized = true;
      initializing = false;
   }
}
