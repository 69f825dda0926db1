/*
 * Gathers several unrelated callbacks into one class, plus a static bitmap decoder that rewraps
 * decode failures. The kind set at construction picks the branch that each multi-branch method
 * runs, and any kind not listed takes that method's else branch. Arguments arrive untyped and are
 * cast to the type each branch needs, so a mismatched argument throws ClassCastException.
 */
package viewtag

import android.graphics.Bitmap
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

// Each instance carries out one callback, selected by kind.
class ExtractorFactoryHolder(@JvmField val kind: Int) : v1.m_2, v1.n_2, v1.d_2, e2.q_2, g2.y_2, r2.n_2, e3.g_2, s4.u_2, o.a_2, r7.p_2 {

	companion object {
		@JvmStatic
		@Throws(f2.d_2::class)
		fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
			// Both failure types become f2.d_2, and the parse-failure message records the array
			// size and the requested length, which need not match.
			try {
				return z4.h0_2.m(data, length)
			} catch (pe: s1.n0_2) {
				throw f2.d_2(
					"Could not decode image data with BitmapFactory. " +
						"(data.length = ${data.size}, input length = $length)",
					pe
				)
			} catch (ioe: IOException) {
				throw f2.d_2(ioe)
			}
		}
	}

	override fun a() {}

	/**
	 * Only reads h5.r_2.x, and the result is always null.
	 */
	override fun apply(input: Any?): Any? {
		h5.r_2.x
		return null
	}

	/**
	 * Kinds 5, 6 and 7 call c, b and a on e2.n_2, and every other kind calls a on the target's b
	 * field.
	 */
	override fun b(target: Any?) {
		when (kind) {
			5 -> (target as e2.n_2).c()
			6 -> (target as e2.n_2).b()
			7 -> (target as e2.n_2).a()
			else -> (target as j2.b1_2).b.a()
		}
	}

	override fun c(value: Any?): Int {
		when (kind) {
			10 -> {
				val info = value as g2.m_2
				g2.z_2.a
				val name = info.a
				// Kind 10 scores OMX.google or c2.android names 1, scores the raw MTK decoder -1
				// while v1.d0_2.a is below 26, and scores everything else 0.
				return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android"))
					if (v1.d0_2.a < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
				else 1
			}
			else -> {
				val info = value as g2.m_2
				g2.z_2.a
				return if (info.a.startsWith("OMX.google")) 1 else 0
			}
		}
	}

	override fun d(listener: Any?, flags: s1.q_2?) {}

	override fun f(enabled: Boolean) {
		when (kind) {
			23 -> {
				b7.t_2.a
				// Registration needs both the flag and b7.q0_2.a(), and passing false registers
				// nothing.
				if (enabled && b7.q0_2.a()) {
					r7.s_2.a(a2.h_2(8), r7.q_2.CrashReport)
					r7.s_2.a(a2.h_2(9), r7.q_2.ErrorReport)
					r7.s_2.a(a2.h_2(10), r7.q_2.AnrReport)
				}
			}
			24 -> {
				b7.t_2.a
				if (enabled) {
					r7.w_2.e.add(c7.o_2())
					r7.w_2.c()
				}
			}
			// Kinds 25 to 27 only ever set their flag, so passing false leaves an earlier true in
			// place.
			25 -> {
				if (enabled) {
					b7.t_2.k = true
				} else {
					b7.t_2.a
				}
			}
			26 -> {
				if (enabled) {
					b7.t_2.l = true
				} else {
					b7.t_2.a
				}
			}
			27 -> {
				if (enabled) {
					b7.t_2.m = true
				} else {
					b7.t_2.a
				}
			}
			else -> {
				// Any exception from getting the executor or submitting the task is swallowed.
				if (enabled) {
					try {
						b7.t_2.c().execute(x3.i0_2(5))
					} catch (e: Exception) {
						b7.t_2.a
					}
				}
			}
		}
	}

	@Throws(
		ClassNotFoundException::class,
		IllegalAccessException::class,
		NoSuchMethodException::class,
		InvocationTargetException::class
	)
	fun findExtractorConstructor(): Constructor<*>? {
		when (kind) {
			13 -> {
				r2.o_2.e
				// Comparing true with the reflective result treats a null or non-Boolean return as
				// unavailable, which yields null.
				return if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
						.getMethod("isAvailable").invoke(null)
				)
					Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(r2.q_2::class.java)
						.getConstructor(Int::class.javaPrimitiveType)
				else null
			}
			else -> {
				// There is no availability check, so a missing class throws ClassNotFoundException
				// to the caller.
				r2.o_2.e
				return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(r2.q_2::class.java)
					.getConstructor()
			}
		}
	}

	override fun invoke(listener: Any?) {
		(listener as s1.t0_2).t()
	}
}
