/*
 * Immutable record of a source class, a target class and the resource transcoder that converts
 * between them.
 */
package typecache;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TypeTriple {
  public final Class fromType;
  public final Class toType;
  public final ResourceTranscoder factory;

  public TypeTriple(Class fromType, Class toType, ResourceTranscoder factory) {
    this.fromType = fromType;
    this.toType = toType;
    this.factory = factory;
  }
}
