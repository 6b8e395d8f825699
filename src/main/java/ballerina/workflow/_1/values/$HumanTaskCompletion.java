/*
 * Backs a record-style map with six fixed fields, of which taskId and taskName are BString and the
 * other four are untyped Object, all kept in Java fields. Every other key goes to the base
 * MapValueImpl storage, chosen by casting the key to BString and switching on its text. The
 * enumerating views list the six fields in declaration order before the base map's contents, and
 * size adds six to the base count. The field names can be overwritten but not removed, and clear
 * always throws.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $HumanTaskCompletion<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    // Record fields are held directly; any other key falls back to the underlying map.
    BString taskId;
    BString taskName;
    /**
     * The four Object fields accept any value without conversion, and all six fields start as
     * null.
     */
    Object completedBy;
    Object completedAt;
    Object identitySource;
    Object completedAs;

    /**
     * A key that is not a BString fails the cast with ClassCastException before any lookup
     * happens.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
            case "taskId":
                return this.taskId;
            case "taskName":
                return this.taskName;
            case "completedBy":
                return this.completedBy;
            case "completedAt":
                return this.completedAt;
            case "identitySource":
                return this.identitySource;
            case "completedAs":
                return this.completedAs;
        }
        return super.get(keyRef);
    }

    /**
     * The two BString fields are returned directly. Any other key, including the four Object
     * fields, goes through get and is cast to BString, which throws ClassCastException when the
     * stored value is not a BString.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "taskId":
                return this.taskId;
            case "taskName":
                return this.taskName;

        }

        return (BString) this.get(key);
    }

    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * taskId and taskName are cast to BString on write, so a non-string value throws
     * ClassCastException before the field changes. The other four fields are stored as given, and
     * every field case returns the previous value, which is null on the first write.
     */
    protected Object putValue(String key, Object keyRef, Object value) {
        switch (key) {
            case "taskId":
                BString oldTaskId = this.taskId;
                this.taskId = (BString) value;
                return oldTaskId;
            case "taskName":
                BString oldTaskName = this.taskName;
                this.taskName = (BString) value;
                return oldTaskName;
            case "completedBy":
                Object oldCompletedBy = this.completedBy;
                this.completedBy = value;
                return oldCompletedBy;
            case "completedAt":
                Object oldCompletedAt = this.completedAt;
                this.completedAt = value;
                return oldCompletedAt;
            case "identitySource":
                Object oldIdentitySource = this.identitySource;
                this.identitySource = value;
                return oldIdentitySource;
            case "completedAs":
                Object oldCompletedAs = this.completedAs;
                this.completedAs = value;
                return oldCompletedAs;
        }
        return super.putValue(keyRef, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set on each call, holding the six field entries in declaration order
        // followed by the base map's entries.
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskId"), this.taskId));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskName"), this.taskName));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("completedBy"), this.completedBy));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("completedAt"), this.completedAt));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("identitySource"), this.identitySource));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("completedAs"), this.completedAs));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The six names report present even while their fields are still null.
     */
    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "taskId":
                return true;
            case "taskName":
                return true;
            case "completedBy":
                return true;
            case "completedAt":
                return true;
            case "identitySource":
                return true;
            case "completedAs":
                return true;
        }
        return super.containsKey(keyRef);
    }

    /**
     * Lists the field values in declaration order ahead of the base map's values, matching
     * entrySet.
     */
    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List) collection).add(this.taskId);
        ((List) collection).add(this.taskName);
        ((List) collection).add(this.completedBy);
        ((List) collection).add(this.completedAt);
        ((List) collection).add(this.identitySource);
        ((List) collection).add(this.completedAs);
    }

    /**
     * Example: with no extra keys stored, size is 0 + 6 = 6 even when every field is still null.
     */
    public int size() {
        int count = super.size();
        count += 6;
        return count;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to field names as well as
        // base-map keys.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Field names throw; only keys held in the base map are removed there.
     */
    protected Object remove(String key, Object keyRef) {
        switch (key) {
            case "taskId":
                throw new UnsupportedOperationException();
            case "taskName":
                throw new UnsupportedOperationException();
            case "completedBy":
                throw new UnsupportedOperationException();
            case "completedAt":
                throw new UnsupportedOperationException();
            case "identitySource":
                throw new UnsupportedOperationException();
            case "completedAs":
                throw new UnsupportedOperationException();
        }

        return super.remove(keyRef);
    }

    /**
     * Lists the field names first and then the base keys, the same order as entrySet and values.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("taskId"));
        set.add(StringUtils.fromString("taskName"));
        set.add(StringUtils.fromString("completedBy"));
        set.add(StringUtils.fromString("completedAt"));
        set.add(StringUtils.fromString("identitySource"));
        set.add(StringUtils.fromString("completedAs"));
    }

    /**
     * Passes the initial entries to the base implementation with no field-specific handling here.
     */
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * The constructors only forward the type information, and the fields stay null until written.
     */
    public $HumanTaskCompletion(TypedescValue typedesc) {
        super(typedesc);
    }

    public $HumanTaskCompletion(Type type) {
        super(type);
    }
}
