/*
 * Keeps five known keys in typed fields and sends every map operation through a switch on the
 * key's text. Any other key goes to the inherited MapValueImpl storage. Each Object-keyed method
 * casts the key to BString, takes its string value and calls a String-keyed overload. remove also
 * runs the inherited freeze check before that switch. entrySet, values and getKeys build a new
 * collection on every call, with the five field entries first in one fixed order and the inherited
 * ones after. Known keys can be read and overwritten but never removed, so size always adds five.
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

/**
 * Map value with five fields and no presence flags, so all five keys always count as present. Any
 * other key is kept in the inherited storage.
 */
public final class $HumanTaskRejectedDetail<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V> {
    /**
     * reason, taskWorkflowId and taskName hold BString. putValue casts to it, and a value of
     * another type throws ClassCastException.
     */
    BString taskName;
    BString taskWorkflowId;
    BString reason;
    /**
     * details and rejectedBy take any value, and a null stored in them still counts as present.
     */
    Object details;
    Object rejectedBy;

    /**
     * The key is cast to BString, so a key of any other type throws ClassCastException before the
     * switch.
     */
    @Override
    public V get(Object key) {
        return (V) this.get(((BString)key).getValue(), key);
    }

    /**
     * A known key reads its field directly, so an unset field returns null just as a missing extra
     * key would. Only other names reach the inherited lookup, which receives the original key
     * object.
     */
    public Object get(String keyName, Object key) {
        switch (keyName) {
            case "reason":
                return this.reason;
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "rejectedBy":
                return this.rejectedBy;
            case "taskName":
                return this.taskName;
            case "details":
                return this.details;
        }

        return super.get(key);
    }

    /**
     * Gives a typed shortcut for the three BString fields. details, rejectedBy and any extra key
     * go through get and the result is cast to BString, so a stored value of another type fails
     * that cast.
     */
    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "reason":
                return this.reason;
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "taskName":
                return this.taskName;
        }

        return (BString)this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString)key).getValue(), key, value);
    }

    /**
     * details and rejectedBy accept any value. The other three known keys require BString.
     */
    protected Object putValue(String keyName, Object key, Object value) {
        switch (keyName) {
            case "reason": {
                BString previous = this.reason;
                this.reason = ((BString)value);
                return previous;
            }

            case "taskWorkflowId": {
                BString previous = this.taskWorkflowId;
                this.taskWorkflowId = ((BString)value);
                return previous;
            }

            case "rejectedBy": {
                Object previous = this.rejectedBy;
                this.rejectedBy = value;
                return previous;
            }

            case "taskName": {
                BString previous = this.taskName;
                this.taskName = ((BString)value);
                return previous;
            }

            case "details": {
                Object previous = this.details;
                this.details = value;
                return previous;
            }

        }

        // Only names outside the five known keys reach the inherited storage, so a known key is
        // never stored in both places.
        return super.putValue(key, value);
    }

    /**
     * Each call returns a new LinkedHashSet snapshot: five SimpleEntry objects built from the
     * fields, then the inherited entries. Calling setValue on a returned entry does not change
     * this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * The order must match values() and getKeys(), because callers pair keys and values by
     * position.
     */
    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskName"), this.taskName));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskWorkflowId"), this.taskWorkflowId));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("reason"), this.reason));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("details"), this.details));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("rejectedBy"), this.rejectedBy));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString)key).getValue(), key);
    }

    /**
     * All five known keys report true even when their field is null.
     */
    public boolean containsKey(String keyName, Object key) {
        switch (keyName) {
            case "reason":
                return true;
            case "taskWorkflowId":
                return true;
            case "rejectedBy":
                return true;
            case "taskName":
                return true;
            case "details":
                return true;
        }

        return super.containsKey(key);
    }

    /**
     * Builds a new ArrayList with the five field values first, nulls included, then the inherited
     * values, in the same order as getKeys.
     */
    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List)collection).add(this.taskName);
        ((List)collection).add(this.taskWorkflowId);
        ((List)collection).add(this.reason);
        ((List)collection).add(this.details);
        ((List)collection).add(this.rejectedBy);
    }

    @Override
    public int size() {
        // Starts from the count of extra keys in the inherited storage. The fields are added on
        // the next line whether or not they hold null.
        int size = super.size();
        // Example: 2 extra keys give 2 + 5 = 7.
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        // No key in this map can be removed, so clearing is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The key cast comes first, so a non-BString key throws ClassCastException before the
        // freeze check runs.
        String keyName = ((BString)key).getValue();
        // The freeze check runs before the switch, so it happens before the known-key rejection as
        // well.
        super.validateFreezeStatus();
        return (V) this.remove(keyName, key);
    }

    /**
     * Every known key is required and throws UnsupportedOperationException. Only extra keys can be
     * removed.
     */
    protected Object remove(String keyName, Object key) {
        switch (keyName) {
            case "reason":
                throw new UnsupportedOperationException();
            case "taskWorkflowId":
                throw new UnsupportedOperationException();
            case "rejectedBy":
                throw new UnsupportedOperationException();
            case "taskName":
                throw new UnsupportedOperationException();
            case "details":
                throw new UnsupportedOperationException();
        }

        // Only names other than the five known keys get here.
        return super.remove(key);
    }

    /**
     * Returns a new BString array with the five field keys first, in the same order as entrySet
     * and values, then the inherited keys. Example: with one extra key "note" the result is
     * taskName, taskWorkflowId, reason, details, rejectedBy, note.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("taskName"));
        set.add(StringUtils.fromString("taskWorkflowId"));
        set.add(StringUtils.fromString("reason"));
        set.add(StringUtils.fromString("details"));
        set.add(StringUtils.fromString("rejectedBy"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only pass the type information to the inherited map. Every field stays
     * null until putValue sets it.
     */
    public $HumanTaskRejectedDetail(TypedescValue typedesc) {
        super(typedesc);
    }

    public $HumanTaskRejectedDetail(Type type) {
        super(type);
    }
}
