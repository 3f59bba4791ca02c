package br.com.miretec
