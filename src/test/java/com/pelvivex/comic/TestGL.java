/*
 * Builds a dynamic proxy for any GL interface that answers each call with a default value, except
 * that shader and program status queries report success and texture generation hands out rising
 * ids.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/** GPU stand-in for tests: a GL that draws nothing, whose shaders compile and link, and that names each texture. */
final class TestGL {

	/**
	 * Shared by every proxy and never reset, so ids keep rising across tests: the first texture
	 * gets 1, the next 2.
	 */
	private static int textures;

	static <T> T create(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
			String name = method.getName();
			if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer
					&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
				((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> result = method.getReturnType();
			if (name.equals("glGenTexture")) {
				return ++textures;
			}
			if (result == int.class) {
				// Creation calls return handle 1 because GL treats a zero handle as a failed
				// shader or program.
				return name.equals("glCreateShader") || name.equals("glCreateProgram") ? 1 : 0;
			}
			if (result == boolean.class) {
				return false;
			}
			if (result == float.class) {
				return 0f;
			}
			return result == String.class ? "" : null;
		}));
	}

	static GL20 gl20() {
		return create(GL20.class);
	}
}
