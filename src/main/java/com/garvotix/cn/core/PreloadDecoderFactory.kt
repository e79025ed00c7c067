/*
 * Hands Coil the same PreloadDecoder for every fetched source, whatever its type, options or
 * loader.
 */
package com.garvotix.cn.core

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

internal object PreloadDecoderFactory : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, loader: ImageLoader): Decoder? {
       return PreloadDecoder
    }
}
