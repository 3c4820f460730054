package mironor.scanner.docs.pdf

/**
 * Implemented by the application (MironorApp), which overrides no member of it; nothing in the
 * tree casts to it or calls through it, so it holds no member.
 */
interface ResourceProvider
