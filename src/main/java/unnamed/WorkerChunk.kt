package unnamed

import java.io.File

/** The part of a resolver scan that one worker checks: its folder, its resolver file and how many lines it holds. */
class WorkerChunk(val index: Int, val dir: File, val file: File, val lineCount: Int)
