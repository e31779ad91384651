/*
 * Writes VaultFile objects the same way VaultDirectoryCursor writes directories. Factory creates a
 * cursor per transaction, and put() packs the two strings, vaultID and the two flags into one
 * collect313311 call keyed by ids cached from VaultFile_. It then stores the returned id in the
 * entity.
 */
package core.gallery.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class VaultFileCursor extends Cursor<VaultFile> {
    private final static VaultFile_.VaultFileIdGetter ID_GETTER = VaultFile_.__ID_GETTER;

    private final static int __ID_absolutePath = VaultFile_.absolutePath.id;
    private final static int __ID_source = VaultFile_.source.id;
    private final static int __ID_isSelect = VaultFile_.isSelect.id;
    private final static int __ID_vaultID = VaultFile_.vaultID.id;
    private final static int __ID_isTrash = VaultFile_.isTrash.id;

    public VaultFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VaultFile_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VaultFile entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VaultFile entity) {
        String absolutePath = entity.getAbsolutePath();
        // A null path or source gets slot id 0 and is left out of the write.
        int __id1 = absolutePath != null ? __ID_absolutePath : 0;
        String source = entity.getSource();
        int __id2 = source != null ? __ID_source : 0;
        // Both booleans go as 1 or 0, and the 0/null and 0/0 pairs carry nothing.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, absolutePath, __id2, source, 0, null, 0, null,
                __ID_vaultID, entity.getVaultID(),
                __ID_isSelect, entity.isSelect() ? 1 : 0,
                __ID_isTrash, entity.isTrash() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Keeps the entity's id equal to the stored record's id for later puts.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<VaultFile> {
        @Override
        public Cursor<VaultFile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VaultFileCursor(tx, cursor, boxStore);
        }
    }
}
