/*
 * Writes VaultDirectory objects into the store. The Factory, handed out through
 * VaultDirectory_.__CURSOR_FACTORY, creates a cursor for a transaction. put() reads every field
 * through the entity's getters and sends them in one collect313311 call keyed by the property ids
 * cached in the static fields. It then writes the returned id back into the entity.
 */
package core.gallery.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class VaultDirectoryCursor extends Cursor<VaultDirectory> {
    private final static VaultDirectory_.VaultDirectoryIdGetter ID_GETTER = VaultDirectory_.__ID_GETTER;

    /**
     * Property ids are read once from VaultDirectory_, so they follow the ids declared there.
     */
    private final static int __ID_name = VaultDirectory_.name.id;
    private final static int __ID_numberFile = VaultDirectory_.numberFile.id;
    private final static int __ID_isSelect = VaultDirectory_.isSelect.id;
    private final static int __ID_size = VaultDirectory_.size.id;
    private final static int __ID_lastModified = VaultDirectory_.lastModified.id;
    private final static int __ID_lastModifiedName = VaultDirectory_.lastModifiedName.id;
    private final static int __ID_sizeName = VaultDirectory_.sizeName.id;

    public VaultDirectoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VaultDirectory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VaultDirectory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VaultDirectory entity) {
        String name = entity.getName();
        // A null string gets slot id 0, which leaves that slot out of the write, and the same
        // holds for the other two strings.
        int __id2 = name != null ? __ID_name : 0;
        String lastModifiedName = entity.getLastModifiedName();
        int __id7 = lastModifiedName != null ? __ID_lastModifiedName : 0;
        String sizeName = entity.getSizeName();
        int __id9 = sizeName != null ? __ID_sizeName : 0;
        // Values travel as id/value pairs, where the 0/null and 0/0 pairs carry nothing and
        // isSelect is sent as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, name, __id7, lastModifiedName, __id9, sizeName, 0, null,
                __ID_size, entity.getSize(),
                __ID_lastModified, entity.getLastModified(),
                __ID_numberFile, entity.getNumberFile(),
                __ID_isSelect, entity.isSelect() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Storing the returned id in the entity means a later put of the same object updates that
        // record rather than adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<VaultDirectory> {
        @Override
        public Cursor<VaultDirectory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VaultDirectoryCursor(tx, cursor, boxStore);
        }
    }
}
