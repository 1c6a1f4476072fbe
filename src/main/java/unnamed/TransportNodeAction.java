/*
 * A gi0 callback whose kind chooses what f does with its argument and payload: draw a Drawable
 * over a renderer's size, forward a value, run a wrapped action on a q4 node, clamp a float delta,
 * attach a span, return a fixed entry, point a transport JSON object at its bootstrapped target,
 * or collect a transport's host and port. Kind 6 and the default normalize hosts the same way, so
 * keys collected by the default kind match kind 6 lookups. Any Throwable leaves f unchecked
 * through rethrow.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class TransportNodeAction implements gi0 {
   public final int kind;
   public final Object payload;

   public TransportNodeAction(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Always builds kind 2; the marker only tells this overload apart from the (int, Object) one.
    */
   public TransportNodeAction(TransportNodeAction inner, OverloadMarker marker) {
      this.kind = 2;
      this.payload = inner;
   }

   @Override
   public final Object f(Object o) {
      try {
         Object unit = kotlin.Unit.INSTANCE;
         switch (this.kind) {
            case 0: {
               Drawable drawable = (Drawable) this.payload;
               CanvasRenderer renderer = (CanvasRenderer) o;
               DrawingCanvas canvas = renderer.D().q();
               // renderer.d() packs width and height as float bits; the int cast truncates, so
               // 100.7 by 50.2 gives bounds of 100 by 50.
               drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (renderer.d() >> 32)), (int) Float.intBitsToFloat((int) (renderer.d() & 0xffffffffL)));
               drawable.draw(c6.a(canvas));
               return unit;
            }
            case 1: {
               aa2 value = (aa2) this.payload;
               ((gi0) o).f(value);
               return unit;
            }
            case 2: {
               TransportNodeAction inner = (TransportNodeAction) this.payload;
               ag2 node = (ag2) o;
               // Returns TRUE after running the inner action on Y when the node is a q4; any other
               // node is logged and yields null.
               if (node instanceof q4) {
                  inner.f(((q4) node).Y);
                  return Boolean.TRUE;
               }

               Logger.i("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
               return null;
            }
            case 3: {
               // Clamps the delta so the value stays between 0 and the limit.
               ub2 range = (ub2) this.payload;
               float delta = (Float) o;
               kg1 current = range.a;
               // Example: a value of 8 with limit 10 and delta 5 gives target 13, so delta becomes
               // 2, the value ends at 10 and 2 is returned. A delta of -12 gives target -4, so
               // delta becomes -8 and the value ends at 0.
               float target = current.h() + delta;
               kg1 limit = range.b;
               if (target > limit.h()) {
                  delta = limit.h() - current.h();
               } else if (target < 0.0F) {
                  delta = -current.h();
               }

               current.i(current.h() + delta);
               return delta;
            }
            case 4: {
               cd2 span = (cd2) this.payload;
               yc item = (yc) o;
               vc value = (vc) item.a;
               // The span is set only while b is null, so an existing span is kept; items of
               // neither kind return unchanged.
               if (value instanceof wz0) {
                  wz0 firstKind = (wz0) value;
                  if (firstKind.b == null) {
                     return yc.a(item, new wz0(firstKind.a, span), 0, 14);
                  }
               }

               if (value instanceof vz0) {
                  vz0 secondKind = (vz0) value;
                  if (secondKind.b == null) {
                     item = yc.a(item, new vz0(secondKind.a, span), 0, 14);
                  }
               }

               return item;
            }
            case 5: {
               ProfileEntry entry = (ProfileEntry) this.payload;
               // The argument is ignored.
               return entry;
            }
            case 6: {
               // Points the transport at its bootstrapped address and keeps the original host for TLS and HTTP.
               Map targets = (Map) this.payload;
               JSONObject object = (JSONObject) o;
               String address = object.getString("address");
               // A port outside 1..65535 is logged and yields null, leaving the object unchanged.
               int port = object.optInt("port", 0);
               if (1 <= port && port < 65536) {
                  String normalized = StringHelpers.e0(StringHelpers.S(StringHelpers.b0(address).toString()), '.');
                  String host = normalized.toLowerCase(Locale.ROOT);
                  // The lookup key is the normalized, lowercased host plus the port; with no
                  // target, null is returned and nothing is written.
                  String target = (String) targets.get(new HostPortKey(host, port));
                  if (target != null) {
                     // When security is "tls" in any case, a missing tlsSettings object is
                     // created, and serverName gets the original address when StringHelpers.N
                     // holds for it.
                     if (kotlin.text.StringsKt.equals(object.optString("security"), "tls", true)) {
                        JSONObject tlsSettings = object.optJSONObject("tlsSettings");
                        if (tlsSettings == null) {
                           tlsSettings = new JSONObject();
                           object.put("tlsSettings", tlsSettings);
                        }

                        String serverName = tlsSettings.optString("serverName");
                        if (StringHelpers.N(serverName)) {
                           tlsSettings.put("serverName", StringHelpers.S(address));
                        }
                     }

                     // xhttpSettings takes precedence over splithttpSettings.
                     JSONObject httpSettings = object.optJSONObject("xhttpSettings");
                     if (httpSettings == null) {
                        httpSettings = object.optJSONObject("splithttpSettings");
                     }

                     JSONObject tlsSettings = object.optJSONObject("tlsSettings");
                     String tlsServerName;
                     if (tlsSettings != null) {
                        tlsServerName = tlsSettings.optString("serverName");
                     } else {
                        tlsServerName = null;
                     }

                     if (tlsServerName == null) {
                        tlsServerName = "";
                     }

                     String realityServerName = "";
                     JSONObject realitySettings = object.optJSONObject("realitySettings");
                     if (realitySettings != null) {
                        String value = realitySettings.optString("serverName");
                        if (value != null) {
                           realityServerName = value;
                        }
                     }

                     if (httpSettings != null) {
                        String httpHost = httpSettings.optString("host");
                        // The HTTP host is filled only when N holds for it and for both server
                        // names.
                        if (StringHelpers.N(httpHost) && StringHelpers.N(tlsServerName) && StringHelpers.N(realityServerName)) {
                           httpSettings.put("host", StringHelpers.S(address));
                        }
                     }

                     // The address is replaced last, so every earlier step still sees the original
                     // address.
                     object.put("address", target);
                     return unit;
                  }

                  Logger.i("Xray download transport was not bootstrapped");
               } else {
                  Logger.r("Xray transport port is invalid");
               }

               return null;
            }
            default: {
               // Collects the normalized host and port of a transport.
               ItemList collected = (ItemList) this.payload;
               JSONObject object = (JSONObject) o;
               String address = object.optString("address", "");
               String trimmed = StringHelpers.b0(address).toString();
               // An address that is empty after b0 is logged as missing, and an invalid port is
               // logged too; both return null without adding anything.
               if (trimmed.length() > 0) {
                  int port = object.optInt("port", 0);
                  if (1 <= port && port < 65536) {
                     String normalized = StringHelpers.e0(StringHelpers.S(StringHelpers.b0(trimmed).toString()), '.');
                     String host = normalized.toLowerCase(Locale.ROOT);
                     collected.add(new HostPortKey(host, port));
                     return unit;
                  }

                  Logger.r("Xray transport port is invalid");
               } else {
                  Logger.r("Xray download transport address is missing");
               }

               return null;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the original Throwable propagate as is, and the RuntimeException
      // return type lets the caller write throw.
      throw (T) thrown;
   }
}
