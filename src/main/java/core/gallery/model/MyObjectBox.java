/*
 * Builds the ObjectBox store setup: builder() encodes the schema through getModel() and registers
 * the VaultDirectory_ and VaultFile_ entity infos on the resulting BoxStoreBuilder. The entity and
 * property ids written here match the ones those info classes and the cursors use; for example,
 * VaultDirectory is entity 4 and its sizeName is property 9.
 */
package core.gallery.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(VaultDirectory_.__INSTANCE);
    builder.entity(VaultFile_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The last entity id is the highest one present, 4, with the same uid that VaultDirectory gets
    // below, and lastIndexId repeats the index set on absolutePath.
    modelBuilder.lastEntityId(4, 8799797454539568432L);
    modelBuilder.lastIndexId(7, 3343600880346997353L);
    // Zero, since no relations are declared in this model.
    modelBuilder.lastRelationId(0, 0L);
    buildEntityVaultDirectory(modelBuilder);
    buildEntityVaultFile(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityVaultDirectory(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VaultDirectory");
    // lastPropertyId repeats sizeName's id 9 and uid, and no property here uses id 5.
    entityBuilder.id(4, 8799797454539568432L).lastPropertyId(9, 200103197164531872L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6332935252845871366L).flags(1);
    entityBuilder.property("name", 9).id(2, 2415811099693178477L);
    entityBuilder.property("numberFile", 5).id(3, 3298897412553594591L);
    entityBuilder.property("isSelect", 1).id(4, 5218959118532319233L);
    entityBuilder.property("size", 6).id(6, 6876372986287346041L);
    entityBuilder.property("lastModified", 6).id(7, 1205183840089688104L);
    entityBuilder.property("lastModifiedName", 9).id(8, 4437112130256403606L);
    entityBuilder.property("sizeName", 9).id(9, 200103197164531872L);
    entityBuilder.entityDone();
  }

  private static void buildEntityVaultFile(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VaultFile");
    // VaultFile's property ids are sparse (1, 20, 21, 24, 36, 37), and the last property id
    // repeats isTrash's, the highest.
    entityBuilder.id(1, 1811595158206017087L).lastPropertyId(37, 4483599639437235323L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4301679136388269436L).flags(1);
    entityBuilder.property("absolutePath", 9)
        .id(24, 2896513832930984891L)
        .flags(2080)
        .indexId(7, 3343600880346997353L);
    entityBuilder.property("source", 9).id(36, 7146965600537628254L);
    entityBuilder.property("isSelect", 1).id(20, 829809973539757761L);
    entityBuilder.property("vaultID", 6).id(21, 918495845770712794L);
    entityBuilder.property("isTrash", 1).id(37, 4483599639437235323L);
    entityBuilder.entityDone();
  }
}
