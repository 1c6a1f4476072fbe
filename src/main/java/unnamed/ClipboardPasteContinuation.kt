/*
 * Runs one of three text-field actions as a hand-built coroutine state machine chosen by caseId:
 * passing the selected text and its packed range to the controller's dispatcher, cutting the
 * selection to the clipboard, or pasting clipboard text. invoke builds a fresh instance and drives
 * it with invokeSuspend. label records the resume point, so each resume re-enters the branch for
 * the step that suspended. Cut and paste rebuild the field value from the text before and after
 * the selection and apply it through the controller's editor, then collapse the handles and set
 * the undo flag. Paste also rebuilds styled ranges from base64 parcel data held in Annotation
 * spans.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

// caseId selects the operation: 0 = hand the selected text to the dispatcher, 1 = cut, 2 = paste.
class ClipboardPasteContinuation(
    val textFieldState: TextSelectionController,
    completion: CoroutineContinuation?,
    val caseId: Int
) : SuspendLambdaBase(2, completion), TwoArgFunction {
   /**
    * label is the resume point: 0 on first entry, then the number of the step whose suspension is
    * pending; any other value reaches the fail branch.
    */
   var label = 0

   /**
    * Case 0 builds its new instance directly from the captured controller, while cases 1 and 2 go
    * through create; create ignores input, so each case just starts a fresh run with a Unit
    * result.
    */
   override fun invoke(input: Any?, completion: Any?): Any? {
      return when (caseId) {
         0 -> ClipboardPasteContinuation(textFieldState, o00.of(completion as kotlin.coroutines.Continuation<*>), 0).invokeSuspend(UnitValue.INSTANCE)
         1 -> (create(o00.of(completion as kotlin.coroutines.Continuation<*>), input) as ClipboardPasteContinuation).invokeSuspend(UnitValue.INSTANCE)
         else -> (create(o00.of(completion as kotlin.coroutines.Continuation<*>), input) as ClipboardPasteContinuation).invokeSuspend(UnitValue.INSTANCE)
      }
   }

   /**
    * Copies the controller and caseId into a new instance with the given completion, so each run
    * has its own label starting at 0; value is unused.
    */
   override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
      return when (caseId) {
         0 -> ClipboardPasteContinuation(
            textFieldState,
            completion,
            0
         )

         1 -> ClipboardPasteContinuation(
            textFieldState,
            completion,
            1
         )

         else -> ClipboardPasteContinuation(
            textFieldState,
            completion,
            2
         )
      }
   }

   /**
    * Returns COROUTINE_SUSPENDED when a called suspend function suspends, after storing the next
    * label, so a later resume picks up at that step; otherwise it finishes with Unit.
    */
   override fun invokeSuspend(result: Any?): Any? {
      val suspended = CoroutineStates.COROUTINE_SUSPENDED
      val unit = UnitValue.INSTANCE
      when (caseId) {
         0 -> {
            when (label) {
               0 -> {
                  ResultChecks.throwOnFailure(result)
                  label = 1
                  // label is set to 1 before the call so that, if scope suspends, the resume skips
                  // straight to reading the text and range.
                  if (textFieldState.scope(this) === suspended) {
                     return suspended
                  }
               }
               1 -> ResultChecks.throwOnFailure(result)
               2 -> {
                  ResultChecks.throwOnFailure(result)
                  return unit
               }
               else -> {
                  StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            // The run ends with no effect when the controller yields no text and range, or when it
            // has no dispatcher.
            val pair = TextSelectionController.textAndRange(textFieldState)
            if (pair != null) {
               val str = pair.first as String
               // The range is passed on in its packed form, exactly as packedValue holds it.
               val rangeValue = (pair.second as SelectionRange).packedValue
               val dispatcher = textFieldState.dispatcher
               if (dispatcher != null) {
                  label = 2
                  val classifyResult = dispatcher.classifyText(str, rangeValue, this)
                  // Only a suspended result from classifyText suspends this run; on resume with
                  // label 2 the run returns Unit at once.
                  if ((if (classifyResult !== suspended) unit else classifyResult) === suspended) {
                     return suspended
                  }
               }
            }
            return unit
         }
         1 -> {
            when (label) {
               0 -> {
                  ResultChecks.throwOnFailure(result)
                  var cutText: StyledText? = null
                  // Cutting requires a non-empty selection, focus, and a source that is not a
                  // PasswordTransformation; otherwise cutText stays null and nothing reaches the
                  // clipboard.
                  if (!SelectionRange.isCollapsed(textFieldState.value().selection) && textFieldState.isFocused() && textFieldState.source !is PasswordTransformation) {
                     cutText = TextValueOps.selectedText(textFieldState.value())
                     val before = TextValueOps.textBeforeSelection(
                        textFieldState.value(),
                        textFieldState.value().text.content.length
                     )
                     val after = TextValueOps.textAfterSelection(
                        textFieldState.value(),
                        textFieldState.value().text.content.length
                     )
                     // The field text becomes before + after, dropping the selected part. For
                     // "abcdef" with selection 2..4 this gives "ab" + "ef" = "abef".
                     val builder = StyledTextBuilder(before)
                     builder.append(after)
                     val remaining = builder.build()
                     // The cursor collapses at the smaller selection bound, where the removed text
                     // began; in the example that is 2, whichever way the selection was dragged.
                     val min = SelectionRange.min(textFieldState.value().selection)
                     val updated = TextSelectionController.newValue(remaining, TextRanges.of(min, min))
                     textFieldState.editor.apply(updated)
                     textFieldState.collapse(HandleState.None)
                     // The undoState flag is set after the edit is applied, the same way the paste
                     // path does it.
                     textFieldState.undoState.flag = true
                  }
                  // The clipboard is written only after the field edit, and only when text was
                  // actually cut.
                  if (cutText != null && textFieldState.clipboard != null) {
                     val entry = ClipEntries.fromText(cutText)
                     // label moves to 1 before writing the clip so that a resume lands in the
                     // finishing step.
                     label = 1
                     (textFieldState.clipboard as androidx.compose.ui.platform.ClipboardManager).setClip(entry)
                     if (unit === suspended) {
                        return suspended
                     }
                  }
               }
               1 -> ResultChecks.throwOnFailure(result)
               else -> {
                  StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            return unit
         }
         else -> {
            // pasted holds the styled text to insert; it comes either from the resumed result at
            // label 2 or from converting the clipboard item below.
            val pasted: Any?
            if (label == 2) {
               ResultChecks.throwOnFailure(result)
               pasted = result
            } else {
               val clipResult: Any?
               when (label) {
                  0 -> {
                     ResultChecks.throwOnFailure(result)
                     val clipboard = textFieldState.clipboard
                     // With no clipboard the paste ends and the field is left unchanged.
                     if (clipboard == null) {
                        return unit
                     }
                     label = 1
                     // Reads the platform primary clip through nativeClipboard; a null clip gives
                     // a null entry, and the paste then ends without editing.
                     val primaryClip = (clipboard as androidx.compose.ui.platform.ClipboardManager).nativeClipboard.primaryClip
                     clipResult = if (primaryClip != null) ClipDataEntry(primaryClip) else null
                     if (clipResult === suspended) {
                        return suspended
                     }
                  }
                  1 -> {
                     ResultChecks.throwOnFailure(result)
                     clipResult = result
                  }
                  else -> {
                     StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                     return null
                  }
               }
               val entry = clipResult as ClipDataEntry?
               if (entry == null) {
                  return unit
               }
               label = 2
               // Only the first item of the clip is used.
               val item = entry.clipData.getItemAt(0)
               if (item != null) {
                  val text = item.text
                  if (text != null) {
                     // Text without spans becomes a StyledText with no ranges.
                     if (text !is Spanned) {
                        pasted = StyledText(text.toString())
                     } else {
                        // Only Annotation spans whose key is the span-style key are decoded; every
                        // other span is dropped.
                        val spans = text.getSpans(0, text.length, Annotation::class.java)
                        val ranges = ArrayList<StyledRange>()
                        for (annotation in spans) {
                           if (annotation.key == "androidx.compose.text.SpanStyle") {
                              val spanStart = text.getSpanStart(annotation)
                              val spanEnd = text.getSpanEnd(annotation)
                              val value = annotation.value
                              // The span style attributes are stored as base64-encoded parcel data.
                              val decoder = SpanDecoder()
                              // A fresh Parcel is obtained for each annotation and recycled once
                              // its attributes are read.
                              val parcel = Parcel.obtain()
                              decoder.parcel = parcel
                              val bytes = Base64.decode(value, 0)
                              parcel.unmarshall(bytes, 0, bytes.size)
                              // Rewinding after unmarshall is needed so that reading starts at the
                              // first tag byte instead of the end of the data.
                              parcel.setDataPosition(0)
                              val source = decoder.parcel
                              // Attributes absent from the data keep these defaults: UNSPECIFIED
                              // for colors and text units, null for everything else.
                              var color = ColorValues.UNSPECIFIED
                              var fontSize = TextUnits.UNSPECIFIED
                              var background = color
                              var letterSpacing = fontSize
                              var fontWeight: FontWeightValue? = null
                              var fontStyle: FontStyleValue? = null
                              var fontSynthesis: FontSynthesisValue? = null
                              var featureSettings: String? = null
                              var baselineShift: BaselineShiftValue? = null
                              var transform: GeometricTransform? = null
                              var decoration: Decoration? = null
                              var shadow: ShadowSpec? = null
                              // Each attribute is a tag byte followed by its payload; stop on a truncated payload.
                              while (source.dataAvail() > 1) {
                                 // Unknown tags continue without consuming any payload, so the
                                 // very next byte is read as another tag.
                                 when (source.readByte().toInt()) {
                                    // The size checks match each payload: 8 bytes before a color
                                    // read, 5 before a text unit, 4 before a single int or float.
                                    1 -> if (source.dataAvail() >= 8) {
                                       color = decoder.readColor()
                                       continue
                                    }
                                    2 -> if (source.dataAvail() >= 5) {
                                       fontSize = decoder.readTextUnit()
                                       continue
                                    }
                                    3 -> if (source.dataAvail() >= 4) {
                                       val weight = source.readInt()
                                       fontWeight = FontWeightValue(weight)
                                       continue
                                    }
                                    4 -> if (source.dataAvail() >= 1) {
                                       val styleByte = source.readByte().toInt()
                                       // Any byte other than 1 gives style 0; only 1 gives style
                                       // 1.
                                       val style = if (styleByte == 0 || styleByte != 1) 0 else 1
                                       fontStyle = FontStyleValue(style)
                                       continue
                                    }
                                    5 -> if (source.dataAvail() >= 1) {
                                       val synthesisByte = source.readByte().toInt()
                                       // Maps the stored byte to the value given to
                                       // FontSynthesisValue: 0 to 0, 1 to 65535, 2 to 1, 3 to 2,
                                       // anything else to 0.
                                       val synthesis = when (synthesisByte) {
                                          0 -> 0
                                          1 -> 65535
                                          3 -> 2
                                          2 -> 1
                                          else -> 0
                                       }
                                       fontSynthesis = FontSynthesisValue(synthesis)
                                       continue
                                    }
                                    6 -> {
                                       featureSettings = source.readString()
                                       continue
                                    }
                                    7 -> if (source.dataAvail() >= 5) {
                                       letterSpacing = decoder.readTextUnit()
                                       continue
                                    }
                                    8 -> if (source.dataAvail() >= 4) {
                                       val shift = source.readFloat()
                                       baselineShift = BaselineShiftValue(shift)
                                       continue
                                    }
                                    9 -> if (source.dataAvail() >= 8) {
                                       // The first float is passed to GeometricTransform as scaleX
                                       // and the second as skewX.
                                       val scaleX = source.readFloat()
                                       val skewX = source.readFloat()
                                       transform = GeometricTransform(scaleX, skewX)
                                       continue
                                    }
                                    10 -> if (source.dataAvail() >= 8) {
                                       background = decoder.readColor()
                                       continue
                                    }
                                    11 -> {
                                       if (source.dataAvail() < 4) {
                                          break
                                       }
                                       val flags = source.readInt()
                                       // Bit 1 means line-through and bit 0 underline. Flags 3 ORs
                                       // the masks of LINE_THROUGH and UNDERLINE into one
                                       // Decoration; flags 2 keeps LINE_THROUGH, flags 1 gives
                                       // UNDERLINE and flags 0 gives NONE.
                                       val lineThrough = (flags and 2) != 0
                                       val underline = (flags and 1) != 0
                                       decoration = Decoration.LINE_THROUGH
                                       var underlineDecoration = Decoration.UNDERLINE
                                       if (lineThrough && underline) {
                                          val parts = CollectionHelpers.listOf(arrayOf(decoration, underlineDecoration))
                                          var number: Number = 0
                                          val size = parts.size
                                          // Folds the two masks together with bitwise or, starting
                                          // from 0.
                                          for (index in 0 until size) {
                                             val part = parts[index] as Decoration
                                             val intValue = number.toInt()
                                             number = part.mask or intValue
                                          }
                                          val intValue = number.toInt()
                                          decoration = Decoration(intValue)
                                       } else if (!lineThrough) {
                                          if (!underline) {
                                             underlineDecoration = Decoration.NONE
                                          }
                                          decoration = underlineDecoration
                                       }
                                       continue
                                    }
                                    // A shadow needs 20 bytes: 8 for the color and 4 each for the
                                    // x offset, the y offset and the blur radius.
                                    12 -> if (source.dataAvail() >= 20) {
                                       val shadowColor = decoder.readColor()
                                       val offsetX = source.readFloat()
                                       val offsetY = source.readFloat()
                                       // The raw bits of x go into the high 32 bits and those of y
                                       // into the low 32; masking y keeps its sign extension out
                                       // of the high half. For x = 1.0f and y = 2.0f the result is
                                       // 0x3F800000_40000000.
                                       val packedOffset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                                          (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xffffffffL)
                                       val blurRadius = source.readFloat()
                                       shadow = ShadowSpec(shadowColor, packedOffset, blurRadius)
                                       continue
                                    }
                                    else -> continue
                                 }
                                 // Reached only when a tag's size check failed, which ends the
                                 // attribute loop.
                                 break
                              }
                              parcel.recycle()
                              // Attributes with no tag in this format are passed as null.
                              val style = SpanStyleSpec(
                                 color, fontSize, fontWeight, fontStyle, fontSynthesis, null, featureSettings,
                                 letterSpacing, baselineShift, transform, null, background, decoration, shadow, 49152
                              )
                              // Each decoded annotation becomes a styled range over its original
                              // span start and end in the pasted text.
                              ranges.add(StyledRange(spanStart, spanEnd, style))
                           }
                        }
                        val s = text.toString()
                        // An empty range list is passed as null, so Spanned text without style
                        // annotations ends up like plain text.
                        val rangesOrNull = if (ranges.isEmpty()) null else ranges
                        pasted = StyledText(rangesOrNull, s)
                     }
                  } else {
                     pasted = null
                  }
               } else {
                  pasted = null
               }
               if (pasted === suspended) {
                  return suspended
               }
            }
            // The paste is applied only when text was obtained and the field is focused.
            val pastedText = pasted as StyledText?
            if (pastedText != null && textFieldState.isFocused()) {
               // The new text is before + pasted + after, replacing the selection. For "abcdef"
               // with selection 2..4 and pasted "XY" this gives "abXYef".
               val before = TextValueOps.textBeforeSelection(
                  textFieldState.value(),
                  textFieldState.value().text.content.length
               )
               val beforeBuilder = StyledTextBuilder(before)
               beforeBuilder.append(pastedText)
               val joined = beforeBuilder.build()
               val after = TextValueOps.textAfterSelection(
                  textFieldState.value(),
                  textFieldState.value().text.content.length
               )
               val joinedBuilder = StyledTextBuilder(joined)
               joinedBuilder.append(after)
               val combined = joinedBuilder.build()
               val min = SelectionRange.min(textFieldState.value().selection)
               // The cursor lands just after the inserted text: min 2 plus length 2 gives 4 in the
               // example.
               val cursor = pastedText.content.length + min
               val updated = TextSelectionController.newValue(combined, TextRanges.of(cursor, cursor))
               // The edit, handle collapse and undo flag follow the same order as in the cut path.
               textFieldState.editor.apply(updated)
               textFieldState.collapse(HandleState.None)
               textFieldState.undoState.flag = true
            }
            return unit
         }
      }
   }
}
