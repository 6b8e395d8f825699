/*
 * Holds a map value whose twelve known string keys live in dedicated fields instead of the
 * superclass's map storage, and sends every other key to that storage. Each keyed operation turns
 * the BString key into a Java String and switches on it. Six keys are required and always reported
 * as present. The other six each carry a presence flag that put sets and remove clears. Key
 * listings, entry sets and value lists give the field-backed keys first, in one fixed order, and
 * then the superclass's own contents, so getKeys, values and entrySet line up position by
 * position.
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
 * Extends the runtime map implementation and overrides the keyed access methods so the named keys
 * never reach the inherited storage.
 */
public final class $HumanTaskDefinition<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V> {
    /**
     * Both type-descriptor keys are typed as TypedescValue, so putValue casts whatever value it
     * receives for them.
     */
    TypedescValue taskInputType;
    TypedescValue resultType;
    /**
     * For optional keys the flag, not a null check, decides presence: a stored null with the flag
     * set still counts as present in containsKey, size and the listings.
     */
    Object maxRetries;
    boolean maxRetriesIsPresent;
    /**
     * userRoles has no flag, so it is treated as a required key in every method below.
     */
    Object userRoles;
    Object users;
    boolean usersIsPresent;
    Object excludedUsers;
    boolean excludedUsersIsPresent;
    Object excludedRoles;
    boolean excludedRolesIsPresent;
    Object administratorRoles;
    boolean administratorRolesIsPresent;
    Object administratorUsers;
    boolean administratorUsersIsPresent;
    /**
     * title, description and timeout are required keys: they are always listed and can never be
     * removed.
     */
    Object title;
    Object description;
    Object timeout;

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails with a ClassCastException before the
        // lookup starts.
        return (V) this.get(((BString)key).getValue(), key);
    }

    public Object get(String keyName, Object key) {
        // Keys matched here are answered from fields; every other key drops out of the switch to
        // the superclass lookup.
        switch (keyName) {
            case "maxRetries": {
                // An absent optional key yields null, the same as a present key holding null, so
                // callers must use containsKey to tell the two apart.
                if (!this.maxRetriesIsPresent) {
                    return null;
                } else {
                    return this.maxRetries;
                }
            }

            // Required keys return their field as it is, which is null if nothing was ever put for
            // them.
            case "description":
                return this.description;
            case "timeout":
                return this.timeout;
            case "taskInputType":
                return this.taskInputType;
            case "resultType":
                return this.resultType;
            case "title":
                return this.title;
            case "users": {
                if (!this.usersIsPresent) {
                    return null;
                } else {
                    return this.users;
                }
            }

            case "userRoles":
                return this.userRoles;
            case "excludedRoles": {
                if (!this.excludedRolesIsPresent) {
                    return null;
                } else {
                    return this.excludedRoles;
                }
            }

            case "excludedUsers": {
                if (!this.excludedUsersIsPresent) {
                    return null;
                } else {
                    return this.excludedUsers;
                }
            }

            case "administratorRoles": {
                if (!this.administratorRolesIsPresent) {
                    return null;
                } else {
                    return this.administratorRoles;
                }
            }

            case "administratorUsers": {
                if (!this.administratorUsersIsPresent) {
                    return null;
                } else {
                    return this.administratorUsers;
                }
            }

        }

        // Only keys not named in the switch reach the inherited storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Casts the key the same way get does, then dispatches on its string form.
        return (V) this.putValue(((BString)key).getValue(), key, value);
    }

    protected Object putValue(String keyName, Object key, Object value) {
        switch (keyName) {
            case "maxRetries": {
                // The old field value is returned even when the flag was false; after a remove the
                // field was set to null, so the caller then gets null back.
                Object previous = this.maxRetries;
                this.maxRetries = value;
                // Setting the flag here is what makes the key appear in size, containsKey,
                // getKeys, values and entrySet.
                this.maxRetriesIsPresent = true;
                return previous;
            }

            case "description": {
                Object previous = this.description;
                this.description = value;
                return previous;
            }

            case "timeout": {
                Object previous = this.timeout;
                this.timeout = value;
                return previous;
            }

            case "taskInputType": {
                TypedescValue previous = this.taskInputType;
                // A value that is not a TypedescValue makes this cast throw, and the field keeps
                // its old value.
                this.taskInputType = ((TypedescValue)value);
                return previous;
            }

            case "resultType": {
                TypedescValue previous = this.resultType;
                this.resultType = ((TypedescValue)value);
                return previous;
            }

            case "title": {
                Object previous = this.title;
                this.title = value;
                return previous;
            }

            case "users": {
                Object previous = this.users;
                this.users = value;
                this.usersIsPresent = true;
                return previous;
            }

            case "userRoles": {
                Object previous = this.userRoles;
                this.userRoles = value;
                return previous;
            }

            case "excludedRoles": {
                Object previous = this.excludedRoles;
                this.excludedRoles = value;
                this.excludedRolesIsPresent = true;
                return previous;
            }

            case "excludedUsers": {
                Object previous = this.excludedUsers;
                this.excludedUsers = value;
                this.excludedUsersIsPresent = true;
                return previous;
            }

            case "administratorRoles": {
                Object previous = this.administratorRoles;
                this.administratorRoles = value;
                this.administratorRolesIsPresent = true;
                return previous;
            }

            case "administratorUsers": {
                Object previous = this.administratorUsers;
                this.administratorUsers = value;
                this.administratorUsersIsPresent = true;
                return previous;
            }

        }

        // Unknown keys are stored in the superclass map, which is why every listing method also
        // merges in the inherited contents.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so field-backed entries come before the inherited
        // ones.
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        // Required keys are always added, with whatever value the field holds, null included.
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskInputType"), this.taskInputType));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("resultType"), this.resultType));
        // Optional keys are added only while their presence flag is set, matching containsKey and
        // size.
        if (this.maxRetriesIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxRetries"), this.maxRetries));
        }

        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userRoles"), this.userRoles));
        if (this.usersIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("users"), this.users));
        }

        if (this.excludedUsersIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("excludedUsers"), this.excludedUsers));
        }

        if (this.excludedRolesIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("excludedRoles"), this.excludedRoles));
        }

        if (this.administratorRolesIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("administratorRoles"), this.administratorRoles));
        }

        if (this.administratorUsersIsPresent) {
            set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("administratorUsers"), this.administratorUsers));
        }

        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("title"), this.title));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("description"), this.description));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("timeout"), this.timeout));
    }

    @Override
    public boolean containsKey(Object key) {
        // Uses the same BString cast as get, so a non-BString key throws instead of returning
        // false.
        return this.containsKey(((BString)key).getValue(), key);
    }

    public boolean containsKey(String keyName, Object key) {
        switch (keyName) {
            case "maxRetries":
                return this.maxRetriesIsPresent;
            case "description":
                // Required keys count as present even if no value was ever put for them.
                return true;
            case "timeout":
                return true;
            case "taskInputType":
                return true;
            case "resultType":
                return true;
            case "title":
                return true;
            case "users":
                return this.usersIsPresent;
            case "userRoles":
                return true;
            case "excludedRoles":
                return this.excludedRolesIsPresent;
            case "excludedUsers":
                return this.excludedUsersIsPresent;
            case "administratorRoles":
                return this.administratorRolesIsPresent;
            case "administratorUsers":
                return this.administratorUsersIsPresent;
        }

        // Keys outside the switch are answered by the inherited storage alone.
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Uses a List instead of a set, so equal values from different keys are all kept and the
        // length matches size.
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    /**
     * Adds values in the same order that addEntry and getKeys use for keys, so the value at each
     * position belongs to the key at that position in getKeys.
     */
    private void values(Collection collection) {
        ((List)collection).add(this.taskInputType);
        ((List)collection).add(this.resultType);
        if (this.maxRetriesIsPresent) {
            ((List)collection).add(this.maxRetries);
        }

        ((List)collection).add(this.userRoles);
        if (this.usersIsPresent) {
            ((List)collection).add(this.users);
        }

        if (this.excludedUsersIsPresent) {
            ((List)collection).add(this.excludedUsers);
        }

        if (this.excludedRolesIsPresent) {
            ((List)collection).add(this.excludedRoles);
        }

        if (this.administratorRolesIsPresent) {
            ((List)collection).add(this.administratorRoles);
        }

        if (this.administratorUsersIsPresent) {
            ((List)collection).add(this.administratorUsers);
        }

        ((List)collection).add(this.title);
        ((List)collection).add(this.description);
        ((List)collection).add(this.timeout);
    }

    @Override
    public int size() {
        // Starts from the count of inherited entries. For example, with none inherited and only
        // maxRetries and users set, the result is 0 + 2 + 6 = 8.
        int size = super.size();
        if (this.maxRetriesIsPresent) {
            ++size;
        }

        if (this.usersIsPresent) {
            ++size;
        }

        if (this.excludedUsersIsPresent) {
            ++size;
        }

        if (this.excludedRolesIsPresent) {
            ++size;
        }

        if (this.administratorRolesIsPresent) {
            ++size;
        }

        if (this.administratorUsersIsPresent) {
            ++size;
        }

        // the six required fields are always present
        size += 6;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, which matches remove refusing every required key.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The key is converted before the freeze check, so a non-BString key fails with a
        // ClassCastException before that check runs.
        String keyName = ((BString)key).getValue();
        // The freeze check is made only here; the String overload below does not repeat it.
        super.validateFreezeStatus();
        return (V) this.remove(keyName, key);
    }

    protected Object remove(String keyName, Object key) {
        switch (keyName) {
            case "maxRetries": {
                // Clears the flag and nulls the field, so a later put for this key returns null as
                // its previous value.
                this.maxRetriesIsPresent = false;
                Object removed = this.maxRetries;
                this.maxRetries = null;
                return removed;
            }

            case "description":
                // Required keys cannot be removed; each one throws instead of returning a value.
                throw new UnsupportedOperationException();
            case "timeout":
                throw new UnsupportedOperationException();
            case "taskInputType":
                throw new UnsupportedOperationException();
            case "resultType":
                throw new UnsupportedOperationException();
            case "title":
                throw new UnsupportedOperationException();
            case "users": {
                this.usersIsPresent = false;
                Object removed = this.users;
                this.users = null;
                return removed;
            }

            case "userRoles":
                throw new UnsupportedOperationException();
            case "excludedRoles": {
                this.excludedRolesIsPresent = false;
                Object removed = this.excludedRoles;
                this.excludedRoles = null;
                return removed;
            }

            case "excludedUsers": {
                this.excludedUsersIsPresent = false;
                Object removed = this.excludedUsers;
                this.excludedUsers = null;
                return removed;
            }

            case "administratorRoles": {
                this.administratorRolesIsPresent = false;
                Object removed = this.administratorRoles;
                this.administratorRoles = null;
                return removed;
            }

            case "administratorUsers": {
                this.administratorUsersIsPresent = false;
                Object removed = this.administratorUsers;
                this.administratorUsers = null;
                return removed;
            }

        }

        // Unknown keys are removed from the inherited storage, which does its own handling of
        // missing keys.
        return super.remove(key);
    }

    public K[] getKeys() {
        // Collects field-backed keys first and inherited keys after, in the same order as values
        // and entrySet.
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        // The array is created as BString[] and then cast to K[], so this only works when K is
        // BString.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        // Each key is built as a fresh BString, so removing duplicates from the inherited keys
        // depends on BString equality.
        set.add(StringUtils.fromString("taskInputType"));
        set.add(StringUtils.fromString("resultType"));
        if (this.maxRetriesIsPresent) {
            set.add(StringUtils.fromString("maxRetries"));
        }

        set.add(StringUtils.fromString("userRoles"));
        if (this.usersIsPresent) {
            set.add(StringUtils.fromString("users"));
        }

        if (this.excludedUsersIsPresent) {
            set.add(StringUtils.fromString("excludedUsers"));
        }

        if (this.excludedRolesIsPresent) {
            set.add(StringUtils.fromString("excludedRoles"));
        }

        if (this.administratorRolesIsPresent) {
            set.add(StringUtils.fromString("administratorRoles"));
        }

        if (this.administratorUsersIsPresent) {
            set.add(StringUtils.fromString("administratorUsers"));
        }

        set.add(StringUtils.fromString("title"));
        set.add(StringUtils.fromString("description"));
        set.add(StringUtils.fromString("timeout"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Adds nothing of its own and passes the entries straight to the superclass.
        super.populateInitialValues(entries);
    }

    /**
     * Passes the type descriptor to the superclass. Every field starts as null and every presence
     * flag as false.
     */
    public $HumanTaskDefinition(TypedescValue typedesc) {
        super(typedesc);
    }

    /**
     * Same as the other constructor, but takes a Type instead of a type descriptor.
     */
    public $HumanTaskDefinition(Type type) {
        super(type);
    }
}
