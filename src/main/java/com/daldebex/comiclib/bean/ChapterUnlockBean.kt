package com.daldebex.comiclib.bean

/** book/unlock answers only with its error_code; data carries nothing the app reads. */
class ChapterUnlockBean
