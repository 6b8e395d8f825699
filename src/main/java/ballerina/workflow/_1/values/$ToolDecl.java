/*
 * Stores a map value with two declared keys, tool and approvalPolicy, in untyped Object fields,
 * and passes every other key to the inherited map. Each operation switches on the key's string to
 * reach a field before it falls back to super. Both fields always count as present and cannot be
 * removed. The iteration views list tool, then approvalPolicy, then the inherited entries.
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

public final class $ToolDecl<K, V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object tempKey) {
        switch(key) {
            case "tool":
                return this.tool;
            case "approvalPolicy":
                return this.approvalPolicy;
            default:
                return super.get(tempKey);
        }
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Values are stored without a cast, so any object, null included, is accepted. The previous
     * value is returned, which is null on the first put.
     */
    protected Object putValue(String key, Object tempKey, Object value) {
        switch(key) {
            case "tool":
                Object old = this.tool;
                this.tool = value;
                return old;
            case "approvalPolicy":
                old = this.approvalPolicy;
                this.approvalPolicy = value;
                return old;
            default:
                return super.putValue((K) tempKey, (V) value);
        }
    }

    public Set<Map.Entry<K,V>> entrySet() {
        // Each call builds a new snapshot set; setValue on a returned entry does not change the
        // fields.
        LinkedHashSet set = new LinkedHashSet<>();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("tool"), this.tool));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("approvalPolicy"), this.approvalPolicy));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object tempKey) {
        switch(key) {
            // True for both declared names even before either has been put, so containsKey cannot
            // show whether tool was assigned.
            case "tool":
                return true;
            case "approvalPolicy":
                return true;
            default:
                return super.containsKey(tempKey);
        }
    }

    public Collection<V> values() {
        List list = new ArrayList<>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List)collection).add(this.tool);
        ((List)collection).add(this.approvalPolicy);
    }

    public int size() {
        int count = super.size();
        // Both fields are always counted. A fresh instance reports 2, and one undeclared key makes
        // 3.
        count += 2;
        return count;
    }

    public void clear() {
        // Throws on every call, whatever the map holds.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before the key is dispatched.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String key, Object tempKey) {
        switch(key) {
            case "tool":
                // Both declared keys throw; only undeclared keys reach super.remove.
                throw new UnsupportedOperationException();
            case "approvalPolicy":
                throw new UnsupportedOperationException();
            default:
                return super.remove(tempKey);
        }
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        this.getKeys(set);
        set.addAll(super.keySet());
        // Every inherited key must be a BString, or toArray into BString[] throws
        // ArrayStoreException.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("tool"));
        set.add(StringUtils.fromString("approvalPolicy"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        super.populateInitialValues(initialEntries);
    }

    /**
     * Constructors only forward the type, and both fields start null.
     */
    public $ToolDecl(TypedescValue type) {
        super(type);
    }

    public $ToolDecl(Type type) {
        super(type);
    }

    Object tool;
    Object approvalPolicy;
}
