// Stand-in: the 0.x kotlinx-serialization runtime named its JSON entry point JSON; the served
// 0.14.0 runtime names it Json. This alias bridges the old name for ProtipMapper.kt.
package kotlinx.serialization.json

typealias JSON = Json
