package okio

import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException

import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`
import kotlinx.serialization.internal.`ClassValueCache$initClassValue$1`
import kotlinx.serialization.internal.`ClassValueParametrizedCache$initClassValue$1`

class NioSystemFileSystemExternalSyntheticApiModelOutline0 {
    companion object {
        /**
         * Returns whatever the receiver's get yields for type, including null.
         */
        @JvmStatic
        fun get(`_this`: `ClassValueCtorCache$cache$1`, type: Class<*>): Any? = `_this`[type]

        @JvmStatic
        fun get(`_this`: `ClassValueParametrizedCache$initClassValue$1`,
            type: Class<*>): Any? = `_this`[type]

        @JvmStatic
        fun get(`_this`: `ClassValueCache$initClassValue$1`, type: Class<*>): Any? =
            `_this`[type]

        /**
         * All three arguments may be null, and FileSystemException accepts null for each, so
         * callers can pass only a path and leave the second path and reason unset.
         */
        @JvmStatic
        fun newFileSystemException(file: String?, other: String?,
            reason: String?): FileSystemException = FileSystemException(file, other,
            reason)

        /**
         * Same argument rules as newFileSystemException, but builds the subtype for a missing file
         * so callers can catch it separately.
         */
        @JvmStatic
        fun newNoSuchFileException(file: String?, other: String?,
            reason: String?): NoSuchFileException = NoSuchFileException(file,
            other, reason)

        // Intentionally does nothing.
        @JvmStatic
        fun noOp() {}
    }
}
