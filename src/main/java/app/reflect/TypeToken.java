/*
 * Captures a generic Type at runtime, either from a Class or Type given to get or of, or from the
 * type argument of an anonymous direct subclass such as new TypeToken<List<String>>() {}. Each
 * constructor canonicalizes the type with Gson's $Gson$Types, derives its raw class and caches its
 * hash, and equals compares the canonical types the same way.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
  private final Type type;
  private final Class<? super T> rawType;
  private final int hash;

  // private constructor so that instances can be created internally only
  private TypeToken(Type type) {
    Objects.requireNonNull(type);
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  /**
   * Used by anonymous subclasses: the type comes from their declared superclass, and any malformed
   * subclass makes captureSuperclassType throw IllegalStateException.
   */
  protected TypeToken() {
    this.type = captureSuperclassType();
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  public static <T> TypeToken<T> get(Class<T> rawType) {
    return new TypeToken<>(rawType);
  }

  public static TypeToken<?> of(Type type) {
    return new TypeToken<>(type);
  }

  private Type captureSuperclassType() {
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      // For an indirect subclass the parameterized superclass is an intermediate class rather than
      // TypeToken, so its argument is not read.
      if (parameterized.getRawType() != TypeToken.class) {
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
      }
      return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    } else if (superclass == TypeToken.class) {
      // A raw subclass, one extending TypeToken with no argument, reports plain TypeToken.class
      // here, so there is no argument to capture.
      throw new IllegalStateException(
          "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
              + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    } else {
      throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }
  }

  public final Class<? super T> getRawType() {
    return this.rawType;
  }

  public final Type getType() {
    return this.type;
  }

  public final boolean equals(Object o) {
    return (o instanceof TypeToken<?>) && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  public final int hashCode() {
    return this.hash;
  }

  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
