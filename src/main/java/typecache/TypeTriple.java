package typecache;

import glide.option.TypeConverter;

/**
 * Plain holder with no equals, so instances compare by identity.
 */
public final class TypeTriple {
  public final Class fromType;
  public final Class toType;
  public final TypeConverter factory;

  public TypeTriple(Class fromType, Class toType, TypeConverter factory) {
    this.fromType = fromType;
    this.toType = toType;
    this.factory = factory;
  }
}
